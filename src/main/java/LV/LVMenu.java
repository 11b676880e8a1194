/*
 * JMenu that takes its font from LVvars in every constructor; a menu built from a name only passes
 * true as the boolean argument.
 */
package LV;

import javax.swing.Action;
import javax.swing.JMenu;

/**
 * This class overrides JMenu
 *
 */

public class LVMenu extends JMenu {
	
	public LVMenu(final Action a) {
	   super(a);
	   menuInterface();
	}
	
	public LVMenu(final String text, final boolean b) {
	   super(text,b);
	   menuInterface();
	}
	
	public LVMenu(final String text) {
	   this(text,true);
	}
	
	public LVMenu() {
	   this("");
	}
	
	private void menuInterface() {
	   setFont(LVvars.getFont());
	}
}
