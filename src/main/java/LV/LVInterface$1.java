package LV;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

class LVInterface$1 extends MouseAdapter {
	private final LVInterface outer;
    LVInterface$1(final LVInterface outer) {
    	this.outer = outer;
    }
    /**
     * Runs the command only for adLabel and only when conStr is set. Launch failures are ignored.
     */
    public void mouseClicked(MouseEvent e) {
		Runtime r = Runtime.getRuntime();
		if(e.getSource() == LVInterface.adLabel && LVInterface.conStr != null) {
			try {
				r.exec(LVInterface.conStr);
			} catch (IOException ex) {
			}
		}
	}
}
