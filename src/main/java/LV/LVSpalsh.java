/*
 * Shows a borderless window with a splash image centred on the screen, blocks the calling thread
 * for the given number of milliseconds, then disposes the window.
 */
package LV;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;

public class LVSpalsh extends JWindow
{
	private final int duration;
	private final String imgDir=LVvars.imagesDir;
	public LVSpalsh(int delay)
	{
		this.duration=delay;
	}

	public void showSplash()
	{
		JPanel content=(JPanel)getContentPane();
		content.setBackground(Color.white);
		int width=447;
		int height=233;
		Dimension screen=Toolkit.getDefaultToolkit().getScreenSize();
		// Shifting right by one halves the free space, e.g. a 1024-wide screen gives (1024-447)>>1
		// = 288.
		int x=(screen.width-width)>>1;
		int y=(screen.height-height)>>1;
		setBounds(x,y,width,height);
		JLabel label=new JLabel(new ImageIcon(imgDir+"splashimage.jpg"));
		content.add(label,BorderLayout.CENTER);
		Color borderColor=new Color(99,58,31);
		content.setBorder(BorderFactory.createLineBorder(borderColor,1));
		setVisible(true);

		try  {
		// An interruption or other exception ends the wait early and is ignored.
		Thread.sleep(duration);
		 }  catch(Exception e)  {}

		dispose();
		content=null;
		setVisible(false);
		System.gc();
	}
}
