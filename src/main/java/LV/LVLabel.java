/*
 * JLabel with the LVvars current font, showing text or an icon; the no-argument form starts with
 * empty text.
 */
package LV;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * This class overrides JLabel
 */

public class LVLabel extends JLabel {
    
    public LVLabel(final ImageIcon ico) {
        super(ico);
        setFont(LVvars.getCurFont());
    }
    
  public LVLabel(final String str) {
      super(str);
      setFont(LVvars.getCurFont());
  }
  
  public LVLabel() {
      this("");
  }
  
}
