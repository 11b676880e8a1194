/*
 * Builds the main window: the shared desktop pane as content pane, a File/Options/Help menu bar,
 * and a toolbar of four buttons placed by absolute bounds. Buttons and menu items are menuInvolver
 * actions built from a number and a label, and each toolbar button shares its number with its menu
 * item. Closing the window exits the application.
 */
package LV;

import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JToolBar;
import javax.swing.UIManager;

/**
 * This class is designed to use only as a parent's window for all 
 * active Link Validator windows in Link Validator application
 * <p>
 * This class should do nothing more then creates a desktop for
 * Link Validator application. Management of the windows placed on
 * this desktop should be made in caller class.
 */
public class LVDesk extends JFrame {
	
    /**
     * Static, so any class can add internal frames to this one desktop; it becomes this frame's
     * content pane.
     */
    public static final JDesktopPane desktop = new JDesktopPane();
    private void createDesign() {
	final JToolBar toolBar = new JToolBar("Validator tools",JToolBar.HORIZONTAL);
	final LVMenuBar menu = new LVMenuBar();

	final LVMenu file = new LVMenu("File");
	final LVMenu options = new LVMenu("Options");
	final LVMenu help = new LVMenu("Help");
	
	final LVButton valid = new LVButton(new menuInvolver(1,"Run validator"));
	final LVButton report = new LVButton(new menuInvolver(2,"View reports"));
	final LVButton about = new LVButton(new menuInvolver(3,"About box"));
	final LVButton home = new LVButton(new menuInvolver(4,"Brightlane's home"));
	try {
	        // On failure the stack trace is printed and the current look and feel stays in use.
	        UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
	} catch(Exception ex) {
	        ex.printStackTrace(System.err);
	}
	        	
	Toolkit toolkit = Toolkit.getDefaultToolkit();
	this.setIconImage(toolkit.getImage(LVvars.imagesDir + "main.jpg"));
	
	/* building a form */
	file.add(new menuInvolver(6,"Export report"));  //export report
	file.addSeparator();
	// help.add returns the new Exit item, and adding that item to File moves it there, since a
	// Swing component has only one parent; Exit ends up only under File.
	file.add(help.add(new menuInvolver(5,"Exit")));
	options.add(new menuInvolver(1,"Run validator"));
	options.add(new menuInvolver(2,"Show report"));
	help.add(new menuInvolver(7,"Report to support"));
	help.add(new menuInvolver(3,"About"));
	help.add(new menuInvolver(4,"Brightlane's home"));
	menu.add(file);
	menu.add(options);
	menu.add(help);
	setJMenuBar(menu);
	// Buttons are 150 wide with 10-pixel gaps, so the last one ends at 640, inside the 650-wide
	// toolbar laid out with a null layout.
	valid.setBounds(10,0,150,30);
	report.setBounds(170,0,150,30);
	about.setBounds(330,0,150,30);
	home.setBounds(490,0,150,30);
	valid.setToolTipText("Opens Link Validator window");
	report.setToolTipText("Opens report window");
	about.setToolTipText("Short descr. of the application and Brightlane team");
	home.setToolTipText("Opens URL of the Brightlane team in the IE browser");
	toolBar.setLayout(null);
	toolBar.add(valid);
	toolBar.add(report);
	toolBar.add(about);
	toolBar.add(home);
	toolBar.setFloatable(false);
	toolBar.setBorderPainted(false);
	toolBar.setOpaque(false);
	toolBar.setFocusable(false);
	toolBar.setBounds(0,0,650,40);
	this.setBounds(10,10,700,500);
	// Maximized bounds equal the normal bounds, so maximizing keeps the 700x500 window.
	this.setMaximizedBounds(new Rectangle(10,10,700,500));
	this.setContentPane(desktop);
	this.getContentPane().setBackground(LVvars.getBkColor());
	this.getContentPane().setLayout(null);
	this.getContentPane().add(toolBar);
	// These replace each button's orange border with another orange one. The LVButton rollover
	// listener still swaps in the button's own borders on hover.
	valid.setBorder(new ButtonBorder());
	report.setBorder(new ButtonBorder());
	about.setBorder(new ButtonBorder());
	home.setBorder(new ButtonBorder());

	this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	this.validate();
    }

    
    public LVDesk(String titled) {
        super(titled);
        createDesign();
    }
    
    public LVDesk() {
        this("Link Validator app.");
    }
}
