/*
 * Base internal frame for the application's windows, with null layout, border and background from
 * LVvars, and an icon read from LVvars.imagesDir at construction, so imagesDir must be loaded
 * before any frame is built.
 */
package LV;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;

/**
 * This class overrides JInternalFrame
 */

public class LVFrame extends JInternalFrame {

    public LVFrame(String title, boolean resize, boolean closable, boolean max, boolean min) {
        super (title,resize,closable,max,min);
        getContentPane().setLayout(null);
        setBorder(LVvars.getFrameBorder());
        setBackground(LVvars.getFrameBkColor());
        setFrameIcon(new ImageIcon(LVvars.imagesDir + "main.jpg"));
    }
    
    public LVFrame(String title) {
        // Not resizable or maximizable; closable and iconifiable.
        this(title,false,true,false,true);
    }
    
    public LVFrame() {
        this("");
    }
    
    public void addComponent(Component c, int x, int y, int w, int h) {
        LVvars.addComponent(this.getContentPane(), c,x,y,w,h);
    }
}
