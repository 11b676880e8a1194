/*
 * JMenuBar that takes its font from LVvars when built.
 */
package LV;

import javax.swing.JMenuBar;

/**
 * This class overrides JMenuBar
 */

public class LVMenuBar extends JMenuBar {

   public LVMenuBar() {
      super();
      menubarInterface();
   }

   private void menubarInterface() {
      setFont(LVvars.getFont());
   }
}
