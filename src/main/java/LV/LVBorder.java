package LV;

import javax.swing.border.TitledBorder;

/**
 * This class overrides TitledBorder
 *
 */

public class LVBorder extends TitledBorder {
    
  /**
   * Keeps TitledBorder's default line, position and font.
   */
  public LVBorder(final String title) {
      super(title);
  }
  
}
