/*
 * Shows an internal frame with a read-only text area holding the text from
 * storeReport.generateReport, plus buttons that save a report to a file or clear the stored
 * results. The text area is filled once when the frame is built and is refilled only by the Clear
 * button, so later changes in storeReport appear only after a clear or a new frame. saveFile is
 * static so menu actions can call it directly, and it writes a freshly generated report rather
 * than the text area content.
 */
package LV;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class LVReports extends LVFrame
{
	private final LVButton clearR;
	private final LVButton export;
	private final LVPanel panel;
	private final JTextArea reports=new JTextArea(30,30);
	private final JScrollPane scroll;

	public LVReports()
	{
		super("Reports");
		this.export=new LVButton("Save Report");
		this.clearR=new LVButton("Clear report");
		this.scroll=new JScrollPane();
		panel=new LVPanel();
		this.createDesign();
	}

	/**
	 * Called from the constructor after every final field is assigned; components get absolute
	 * pixel bounds that fit the 350x400 frame.
	 */
	private final void createDesign()
	{
		setBounds(50,40,350,400);
		this.reports.setEditable(false);
		this.panel.setBorder(new LVBorder("Reports"));
		this.export.setToolTipText("Save report in text file");
		this.export.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae)
			{saveFile();}});
		this.clearR.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae)
			{
			// Clearing the shared counters and URL list first makes the regenerated text show
			// zeros; setText("") drops the old text before the append.
			storeReport.clearReports();
			reports.setText("");
			reports.append(storeReport.generateReport());}});
		scroll.getViewport().add(reports);
		reports.append(storeReport.generateReport());
		panel.addComponent(scroll,20,20,300,300);
		panel.addComponent(this.export,20,325,100,30);
		panel.addComponent(this.clearR,220,325,100,30);
		// A 1x1 grid makes the panel fill the whole content pane.
		getContentPane().setLayout(new GridLayout(1,1));
		getContentPane().add(this.panel);
   }
	/**
	 * Cancelling or closing the dialog leaves results null, so nothing is written; FileWriter
	 * overwrites an existing file, and an IOException prints its trace and shows an error dialog.
	 */
	public static void saveFile()
	{
	JFileChooser fileChooser=new JFileChooser();
	int option=fileChooser.showSaveDialog(LVDesk.desktop);
	File results=null;
	if(option==JFileChooser.APPROVE_OPTION)
	results=fileChooser.getSelectedFile();
	if(results!=null)
	try {
	FileWriter out=new FileWriter(results);
	out.write(storeReport.generateReport());
	out.close();
	} catch(IOException ex)
	  {ex.printStackTrace();
	  JOptionPane.showMessageDialog(LVDesk.desktop,"The report was not saved: "+ex.getMessage(),
	  "Information window",JOptionPane.ERROR_MESSAGE);}
	}
}
