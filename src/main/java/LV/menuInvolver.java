/*
 * Menu action that chooses its behaviour by the number given at construction: 1 to 3 open a new
 * internal frame on LVDesk.desktop, 4 runs the link command with APPURL, 5 exits the program, 6
 * saves the report and 7 shows the support address. Any other number does nothing.
 */
package LV;

import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/*	This are actions for menu items */

class menuInvolver extends AbstractAction
{
	private int num=0;
	
	public menuInvolver(int num_loc,String name)
	{
		super(name);
		this.num=num_loc;
	}

	public void actionPerformed(ActionEvent ae)
	{
	if(this.num==1)
	{
		// Every click creates a new frame, so repeated clicks open several copies.
		LVInterface l=new LVInterface();
		LVDesk.desktop.add(l);
		l.setVisible(true);
		// A vetoed selection is ignored; toFront still raises the frame.
		try{l.setSelected(true);}
		catch(PropertyVetoException ex){}
		l.toFront();
	}

	else if(this.num==2) //Reports
	{
		LVReports l=new LVReports();
		LVDesk.desktop.add(l);
		l.setVisible(true);
		try{l.setSelected(true);}
		catch(PropertyVetoException ex){}
		l.toFront();
	}
	else if(this.num==3) //About box
	{
		LVAbout l=new LVAbout();
		LVDesk.desktop.add(l);
		l.setVisible(true);
		try{l.setSelected(true);}
		catch(PropertyVetoException ex){}
		l.toFront();
	}
	else if(this.num==4) //ExTERNAL link
	{
		Runtime r=Runtime.getRuntime();
		try {
		// If the command cannot be started, a dialog with a fallback message appears instead of an
		// exception.
		r.exec(LVvars.cmd+LVvars.APPURL);
		}
		catch(IOException ex)
		{JOptionPane.showMessageDialog(LVDesk.desktop,
		 "Unfortunately you do not use MS IE.\nPlease open your browser and go to the\n"
		 +"http://www.vendor.example","Information window",JOptionPane.INFORMATION_MESSAGE);}
	}
	else if(this.num==5) //quit
	{System.exit(0);}

	else if(this.num==6) //save
	LVReports.saveFile();
	
	else if(this.num==7) //open soft support window
	{JOptionPane.showMessageDialog(LVDesk.desktop,
	 "Support email is "+LVvars.contacts+".\n\r Please use it to report",
    "Information window",JOptionPane.INFORMATION_MESSAGE);}
	}
}
