/*
 * Styles a JButton with the LVvars font and colours, a hand cursor and a ButtonBorder, and swaps
 * that border on hover. Each button owns an orange normal border and a red rollover border. A
 * RolloverListener bound to the button sets the red one on mouse enter and the orange one on exit,
 * then repaints.
 */
package LV;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JButton;

/**
 * This class overrides JButton
 */

public class LVButton extends JButton {
  /**
   * Field initialisers run right after super(), so both borders exist before buttonDesign uses
   * them.
   */
  ButtonBorder normalBorder = new ButtonBorder(Color.orange);
  ButtonBorder rolloverBorder = new ButtonBorder(Color.red);
    
  public LVButton(final Action a) {
      super(a);
      buttonDesign();
  }
  
  public LVButton(final String text, final javax.swing.Icon icon) {
      super(text,icon);
      buttonDesign();
  }
  
  public LVButton(final String text) {
      this(text,null);
  }
  
  public LVButton(final javax.swing.Icon icon) {
      this("",icon);
  }
  
  public LVButton() {
      this("");
  }
  
  private void buttonDesign() {
      // The button colour set a few lines below replaces this background.
      setBackground(LVvars.getBkColor());
      setFont(LVvars.getFont());
      addMouseListener(new RolloverListener(this));
      setBackground(LVvars.getButtonColor());
      setBorder(normalBorder);
      setOpaque(true);
      setBorderPainted(true);
      setVisible(true);
      setCursor(new Cursor(Cursor.HAND_CURSOR));
  }
  
  static class RolloverListener extends MouseAdapter {
      private final LVButton outer;
      RolloverListener(final LVButton outer) {
    	  this.outer = outer;
      }
      
      public void mouseClicked(MouseEvent evt) {
          
      }
	  public void mouseEntered(final MouseEvent e) {
        final JButton b = (JButton)e.getComponent();
        b.setBorder(outer.rolloverBorder);
        outer.repaint();
      }
	  public void mouseExited(final MouseEvent e) {
        final JButton b = (JButton)e.getComponent();
        b.setBorder(outer.normalBorder);
        outer.repaint();
      }
	}
}
