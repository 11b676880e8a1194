/*
 * JPanel with null layout and the LVvars item colour; addComponent places a child through
 * LVvars.addComponent.
 */
package LV;

import javax.swing.JPanel;

/**
 * This class overrides JPanel
 */

public class LVPanel extends JPanel {

  public LVPanel() {
    setLayout( null );
    setBackground(LVvars.getItemColor());
  }
    
  public void addComponent(java.awt.Component c,int x,int y,int w,int h) {
    LVvars.addComponent(this,c,x,y,w,h);
  }
    	
}
