/*
 * OverlayLayout for the given container, with no added behaviour.
 */
package LV;

import java.awt.Container;

import javax.swing.OverlayLayout;

/**
 * This class overrides OverlayLayout
 */

public class LVLayout extends OverlayLayout {
  public LVLayout(final Container container) {
      super(container);
  }
}
