/*
 * Draws a rounded one-pixel button outline and reports one-pixel insets on every side. While the
 * button's model is pressed and armed, it draws two green outlines one pixel apart; otherwise it
 * draws one outline in the colour given at construction, orange by default. Each branch restores
 * the graphics colour it found.
 */
package LV;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;

class ButtonBorder
    extends AbstractBorder implements UIResource {
  private java.awt.Color col;

  public ButtonBorder(Color col) {
    this.col = col;
  }

  public ButtonBorder() {
    this(Color.orange);
  }

  /**
   * Fills a passed Insets with 1 on all four sides, and allocates a new one only when null is
   * passed.
   */
  public Insets getBorderInsets(Component c, Insets newInsets) {
      if(newInsets == null) {
    	  newInsets = new Insets(1, 1, 1, 1);
      } else {
    	  newInsets.top = 1; 
    	  newInsets.left = 1; 
    	  newInsets.bottom = 1; 
    	  newInsets.right = 1;
      }
      return newInsets;
  }	
  
  public Insets getBorderInsets(Component c) { 
	  return getBorderInsets(c, null); 
  }
  
  public static Rectangle getInteriorRectangle(Component c, Border b,
                                               int x, int y, int width, int height) {
      return new Rectangle(x, y, width, height);
  }

  public Rectangle getInteriorRectangle(Component c,int x, int y, int width, int height){
    return getInteriorRectangle(c, null, x, y, width, height);
  }

  public boolean isBorderOpaque(){
    return true;
  }

  /**
   * c must be an AbstractButton, because it is cast without a check. For a 150x30 button at 0,0,
   * the inner outline sits at 1,1 with size 148x28 and the pressed outer one at 0,0 with size
   * 149x29. The two drawLine calls then set single pixels at 0,28 and 148,0.
   */
  public void paintBorder(Component c,Graphics g,int x,int y,int width,int height) {
    final int RNDNESS = 5;
    final int RNDNESS2 = 5;
    int x1 = x + 1;
    int x2 = x;
    int y1 = y + 1;
    int y2 = y;
    int width1 = width - 1;
    int height1 = height - 1;
    int width2 = width - 2;
    int height2 = height - 2;
    AbstractButton b = (AbstractButton) c;
    ButtonModel model = b.getModel();
    if(model.isPressed() && model.isArmed()) {
      Color savedColor = g.getColor();
      g.setColor(Color.green);
      g.drawRoundRect(x1,y1,width2,height2,RNDNESS,RNDNESS2);
      g.drawRoundRect(x2,y2,width1,height1,RNDNESS,RNDNESS2);
      g.drawLine(x2,y+height-2,x2,y+height-2);
      g.drawLine(x+width-2,y2,x+width-2,y2);
      g.setColor(savedColor);
    } else {
      Color savedColor = g.getColor();
      g.setColor(col);
      g.drawRoundRect(x1,y1,width2,height2,RNDNESS,RNDNESS2);
      g.setColor(savedColor);
    } 
  }
}
