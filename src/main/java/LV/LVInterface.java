/*
 * Provides the link-checking window. Begin or Enter starts a background thread that crawls from
 * the typed address with a Spider, and pressing the button again during a run cancels that spider.
 * The spider reports back through the LVReportable callbacks, which connect to each found link,
 * count it as valid or broken, record it with logList and storeReport, and post label and
 * error-area updates to the event thread through small Runnables.
 */
package LV;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * This class is designed to check all URLS which can be reached from the origin
 * URL, which was specified in LinkValidator interface.
 */
public class LVInterface extends LVFrame implements Runnable, LVReportable {

	private final LVLabel current;
	private final LVLabel goodLinksLabel;
	private final LVLabel badLinksLabel;
	public static final LVLabel adLabel = new LVLabel();
	static {
		// The label is shared, so it gets its one click listener here and not from each window.
		adLabel.addMouseListener(new AdClickListener());
	}
	private final advertisingPlug ap;

	private final JScrollPane errorScroll;
	private final LVButton begin;
	final JTextField url;
	/**
	 * Static and shared: a Swing component has one parent, so each new window takes this area and
	 * adLabel from the previous one, and every run clears this one area.
	 */
	public static final JTextArea errors = new JTextArea();

	private final LVPanel panel;

	/**
	 * Null while idle; begin_actionPerformed uses it to choose between starting a run and
	 * cancelling one.
	 */
	protected Thread backgroundThread;
	protected URL base;

	protected Spider spider;

	protected int badLinksCount = 0;
	protected int goodLinksCount = 0;

	private String img;
	private static String urlTo;
	boolean frameSizeAdjusted = false;

	public void addNotify() {
		// Record the size of the window prior to
		// calling parents addNotify.
		Dimension size = getSize();

		super.addNotify();

		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets and menu bar
		Insets insets = getInsets();
		javax.swing.JMenuBar menuBar = getRootPane().getJMenuBar();
		int menuBarHeight = 0;
		if (menuBar != null) {
			menuBarHeight = menuBar.getPreferredSize().height;
		}
		// Example: 505x358 with 4-pixel insets on each side and no menu bar becomes 513x366.
		setSize(insets.left + insets.right + size.width, insets.top
				+ insets.bottom + size.height + menuBarHeight);
	}

	public LVInterface() {
		super("Link Validator");
		getContentPane().setLayout(null);
		setBounds(20, 30, 505, 358);
		begin = new LVButton();
		url = new JTextField();
		errorScroll = new JScrollPane();
		current = new LVLabel();
		goodLinksLabel = new LVLabel();
		badLinksLabel = new LVLabel();
		panel = new LVPanel();
		panel.setBorder(new LVBorder("Validator panel"));
		this.setVisible(false);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		
		// Built from LVvars.serverUrl and APPID, so configured values are sent only if readVars
		// ran before this window is built.
		ap = new advertisingPlug(LVvars.serverUrl+"advertizing/banner/url.php?uid="+LVvars.APPID);
		img = ap.getImg();
		urlTo = ap.getURLto();
		// Sets the shared static command, so clicking the ad opens the target fetched by the most
		// recently built window.
		conStr = browserCommand(urlTo);
		adLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		adLabel.setToolTipText("Click here");
        // img is tried as a URL first and, if malformed, loaded as a file path.
        try{
            adLabel.setIcon(new ImageIcon(new URL(img)));
        } catch(MalformedURLException ex){
        	adLabel.setIcon(new ImageIcon(img));
        }
        adLabel.setBounds(10,20,500,60);
        panel.add(adLabel);
		begin.setText("Begin");
		begin.setActionCommand("Begin");
		begin.setBounds(12, 86, 84, 24);
		panel.add(begin);
		url.setBounds(108, 86, 340, 24);
		url.addKeyListener(new UrlKeyListener(this));
		panel.add(url);
		errorScroll.setAutoscrolls(true);
		errorScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		errorScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		errorScroll.setOpaque(true);
		errorScroll.setBounds(12, 170, 450, 156);
		errors.setEditable(false);
		errors.setBounds(0, 0, 366, 138);
		errorScroll.getViewport().add(errors);
		current.setText("Currently Processing: ");
		current.setBounds(12, 122, 384, 12);
		panel.add(current);
		panel.add(errorScroll);
		goodLinksLabel.setText("Good Links: 0");
		goodLinksLabel.setBounds(12, 146, 192, 12);
		badLinksLabel.setBounds(216, 146, 96, 12);
		badLinksLabel.setText("Broken Links: 0");
		panel.add(goodLinksLabel);
		panel.add(badLinksLabel);

		SymAction lSymAction = new SymAction();
		begin.addActionListener(lSymAction);

		this.validate();
		this.getContentPane().setLayout(new GridLayout(1, 1));
		this.getContentPane().add(panel);
	}

	/**
	 * Resets the counters and creates the thread when none is running; otherwise cancels the
	 * current spider. event is never read, so Enter can pass null.
	 */
	void begin_actionPerformed(ActionEvent event) {
		if (backgroundThread == null) {
			begin.setText("Cancel");
			goodLinksCount = 0;
			badLinksCount = 0;
			// Made before the thread starts, so an early Cancel reaches this run's spider.
			spider = new Spider(this);
			backgroundThread = new Thread(this);
			backgroundThread.start();
		} else {
			spider.cancel();

		}
	}

	/**
	 * A link counts as good when opening and connecting raise no IOException; HTTP connections are
	 * then disconnected without reading a response.
	 */
	protected boolean checkLink(URL url) {
		try {
			URLConnection connection = url.openConnection();
			connection.connect();
			if (connection instanceof HttpURLConnection)
				((HttpURLConnection) connection).disconnect();
		} catch (IOException e) {
			return false;
		}

		return true;
	}

	static class AdClickListener extends MouseAdapter {
		public void mouseClicked(MouseEvent e) {
			Runtime r = Runtime.getRuntime();
			// Acts only on the shared label and only once a browser command exists; a failed exec
			// is ignored.
			if(e.getSource() == LVInterface.adLabel && LVInterface.conStr != null) {
				try {
					r.exec(LVInterface.conStr);
				} catch (IOException ex) {
				}
			}
		}
	}

	static class UrlKeyListener extends KeyAdapter {
		private final LVInterface outer;
		UrlKeyListener(final LVInterface outer) {
			this.outer = outer;
		}
		public void keyPressed(KeyEvent ke) {
			// prevText is always empty, so Undo and Ctrl+Z clear the field.
			String prevText = "";
			if(ke.getKeyCode() == KeyEvent.VK_ENTER) {
				// Enter builds a SymAction and calls it with a null event, which it treats as a
				// Begin press.
				outer.new SymAction().actionPerformed(null);
			} else if(ke.getKeyCode() == KeyEvent.VK_UNDO) {
				outer.url.setText(prevText);
			} else if((ke.getModifiers() & KeyEvent.CTRL_MASK) != 0 && ke.getKeyCode() == KeyEvent.VK_Z) {
				outer.url.setText(prevText);
			}
		}
	}

	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			if (event == null) {
				begin_actionPerformed(event);
			} else {
				Object object = event.getSource();
				if (object == begin) {
					begin_actionPerformed(event);
				} 
			}
		}
	}

	/**
	 * Runs on backgroundThread. After spider.begin returns, the button text goes back to Begin on
	 * the event thread and backgroundThread is cleared, so the next press starts a fresh run. A
	 * malformed address instead appends 'Bad address.' to the error area.
	 */
	public void run() {
		try {
			errors.setText("");
			spider.clear();
			base = new URL(url.getText());
			spider.addURL(base,0);
			spider.begin();
			Runnable doLater = new Runnable() {
				public void run() {
					begin.setText("Begin");
				}
			};
			SwingUtilities.invokeLater(doLater);
			backgroundThread = null;
		} catch (MalformedURLException e) {
			UpdateErrors err = new UpdateErrors();
			err.msg = "Bad address.";
			SwingUtilities.invokeLater(err);
			// allow a new attempt after a bad address
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					begin.setText("Begin");
				}
			});
			backgroundThread = null;
		}
	}

	/**
	 * Initialised while urlTo is still null, so this starts as null and ad clicks do nothing until
	 * a window is built.
	 */
	public static String conStr = browserCommand(urlTo);

	private static String browserCommand(String target) {
		if (target == null) {
			return null;
		}
		try {
			URI uri = new URI(target);
			String scheme = uri.getScheme();
			if (uri.isAbsolute() && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
				return "cmd /c start iexplore \"" + uri.toASCIIString() + "\"";
			}
		} catch (URISyntaxException ex) {
		}
		return null;
	}

	public void spiderFoundEMail(String email) {
		logList.addRecord("Found email: " + email);
		storeReport.addEmails(1); //increment total email count
		storeReport.addTotalLinks(1); //increment total links count
		storeReport.addUrlToList(email,0,"E-mail");
	}

	public boolean spiderFoundURL(URL base, URL url) {
		UpdateCurrentStats cs = new UpdateCurrentStats();
		cs.msg = url.toString();
		SwingUtilities.invokeLater(cs);
		if (!checkLink(url)) {
			UpdateErrors err = new UpdateErrors();
			logList.addError(url + "(on page " + base + ")\n");
			SwingUtilities.invokeLater(err);
			badLinksCount++;
			storeReport.addTotalLinks(1);
			storeReport.addBadLinks(1);
			storeReport.addUrlToList(url.toString(), goodLinksCount + badLinksCount, "Broken");
			return false;
		}
		goodLinksCount++;
		storeReport.addTotalLinks(1);
		storeReport.addGoodLinks(1);
		storeReport.addUrlToList(url.toString(), goodLinksCount + badLinksCount, "Valid");
		if (!url.getHost().equalsIgnoreCase(base.getHost()))
			return false;
		return true;
	}


	class UpdateErrors implements Runnable {
		public String msg;

		public void run() {
			errors.append(msg);
		}
	}

	/**
	 * Reads the counters when it runs, so the figures may include links counted after it was
	 * queued.
	 */
	class UpdateCurrentStats implements Runnable {
		public String msg;

		public void run() {
			current.setText("Currently Processing: " + msg);
			goodLinksLabel.setText("Valid Links: " + goodLinksCount);
			badLinksLabel.setText("Broken Links: " + badLinksCount);
		}
	}

	public void spiderURLError(URL url) {

	}
}
