/*
 * Builds a fixed-size internal About window. A titled panel with null layout holds one icon label
 * and seven text labels placed by absolute bounds 25 pixels apart, and a one-cell GridLayout makes
 * the panel fill the content pane.
 */
package LV;

import java.awt.GridLayout;

import javax.swing.ImageIcon;

public class LVAbout extends LVFrame {
   
    public LVAbout() {
        super("About box");
        setBounds(100,100,400,243);
        jbInit();
    }
            
    private void jbInit() {
        LVPanel op = new LVPanel();
        op.setBorder(new LVBorder("About:"));
        // The icon path is relative to the working directory, not to LVvars.imagesDir.
        op.addComponent(new LVLabel(new ImageIcon("images/main.jpg")),20,30,20,20);
        op.addComponent(new LVLabel("Author: John Doe"),50,20,300,21);
        op.addComponent(new LVLabel("Designers: Jane Roe"),50,45,300,21);
        op.addComponent(new LVLabel("Copy right: John Doe, Brightlane team"),50,70,300,21);
        op.addComponent(new LVLabel("Version: 2.0.0 Build 893"),50,95,300,21);
        op.addComponent(new LVLabel("<html>Contact e-mail: <a href=\".\">support@brightlane.example</a>"),50,120,300,21);
        op.addComponent(new LVLabel("<html>Contact person: <a href=\".\">John Doe</a>"),50,145,300,21);
        op.addComponent(new LVLabel("<html>Special thanks to: Alex Smith and Sam Brown"),50,170,300,21);
        getContentPane().setLayout(new GridLayout(1,1));
        getContentPane().add(op);
    }
    
}
