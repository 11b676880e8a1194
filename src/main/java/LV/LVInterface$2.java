package LV;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class LVInterface$2 extends KeyAdapter {
	private final LVInterface outer;
    LVInterface$2(final LVInterface outer) {
    	this.outer = outer;
    }
    public void keyPressed(KeyEvent ke) {
    	String prevText = "";
    	if(ke.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter starts or cancels like Begin. Undo and Ctrl+Z clear the field, since prevText
			// is always empty.
			outer.new SymAction().actionPerformed(null);
		} else if(ke.getKeyCode() == KeyEvent.VK_UNDO) {
			outer.url.setText(prevText);
		} else if((ke.getModifiers() & KeyEvent.CTRL_MASK) != 0 && ke.getKeyCode() == KeyEvent.VK_Z) {
			outer.url.setText(prevText);
		}
    }
}
