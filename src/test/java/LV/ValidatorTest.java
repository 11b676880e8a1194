/*
 * Checks link validation against a small site served by a local HttpServer. The tests drive both
 * the validator window and Spider directly, through a recording LVReportable. The pages cover a
 * relative link, the same link with a fragment, a mailto link, a link to a port where nothing
 * listens, a javascript link, a plain-text file holding a link, and a page with no handler.
 */
package LV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class ValidatorTest {
	static HttpServer site;
	static String start;
	static int closedPort;

	@BeforeClass
	public static void serveSite() throws Exception {
		// Binding port 0 picks a free port, and closing the socket at once leaves nothing
		// listening there, so links to that port fail to connect.
		ServerSocket s = new ServerSocket(0);
		closedPort = s.getLocalPort();
		s.close();
		LVvars.serverUrl = "http://localhost:" + closedPort + "/";
		site = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		serve("/index.html", "text/html", "<a href=\"page2.html\">2</a><a href=\"page2.html#part\">2</a>"
				+ "<a href=\"mailto:webmaster@example.test\">mail</a><a href=\"http://localhost:" + closedPort
				+ "/\">gone</a><a href=\"javascript:void(0)\">js</a>");
		serve("/page2.html", "text/html", "<a href=\"index.html\">1</a><a href=\"data.txt\">data</a>"
				+ "<a href=\"missing.html\">missing</a>");
		serve("/data.txt", "text/plain", "<a href=\"hidden.html\">not a page</a>");
		site.start();
		start = "http://localhost:" + site.getAddress().getPort() + "/index.html";
	}

	static void serve(String path, String type, String body) {
		site.createContext(path, exchange -> {
			byte[] bytes = body.getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", type);
			// HttpServer matches contexts by path prefix, so any path other than the exact one
			// gets a 404. Paths with no context at all, such as missing.html, get the server's own
			// 404.
			exchange.sendResponseHeaders(path.equals(exchange.getRequestURI().getPath()) ? 200 : 404, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
	}

	@AfterClass
	public static void stopSite() {
		site.stop(0);
	}

	/** Runs the menu action on an empty desktop and returns the frame it opened. */
	static JInternalFrame open(int num) {
		// Emptying the desktop first leaves the new frame as the only one, so index 0 is that
		// frame.
		LVDesk.desktop.removeAll();
		new menuInvolver(num, "test").actionPerformed(null);
		return LVDesk.desktop.getAllFrames()[0];
	}

	static LVInterface validate(String address) throws Exception {
		LVInterface validator = (LVInterface) open(1);
		validator.url.setText(address);
		validator.begin_actionPerformed(null);
		// When a run thread exists, the test waits for it to finish. The empty invokeAndWait then
		// runs after any Swing updates already queued, so the window is read in its final state.
		Thread run = validator.backgroundThread;
		if (run != null)
			run.join();
		SwingUtilities.invokeAndWait(() -> { });
		return validator;
	}

	/**
	 * Depth-first search for the first component of the given type. A non-null text is compared
	 * with the button's text, so it only works for AbstractButton subclasses.
	 */
	static <T extends Component> T find(Container in, Class<T> type, String text) {
		for (Component c : in.getComponents()) {
			if (type.isInstance(c) && (text == null || text.equals(((javax.swing.AbstractButton) c).getText())))
				return type.cast(c);
			T found = c instanceof Container ? find((Container) c, type, text) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	public void validatesTheSiteAndListsBrokenLinksAndEmails() throws Exception {
		LVInterface validator = validate(start);
		assertEquals(3, validator.goodLinksCount);
		assertEquals(1, validator.badLinksCount);
		String errors = LVInterface.errors.getText();
		assertTrue(errors, errors.contains("http://localhost:" + closedPort + "/(on page " + start + ")"));
		assertTrue(errors, errors.contains("Found email: webmaster@example.test"));
	}

	@Test
	public void anAddressThatIsNotAUrlIsABadAddress() throws Exception {
		validate("no address");
		assertEquals("Bad address.", LVInterface.errors.getText());
	}

	@Test
	public void reportsShowTheRunAndClearEmptiesThem() throws Exception {
		// Cleared first so the report holds only this run.
		storeReport.clearReports();
		validate(start);
		JInternalFrame reports = open(2);
		String text = find(reports, JTextArea.class, null).getText();
		assertTrue(text, text.contains("Total links: 5 Good links: 3\n\rBad links: 1 Emails: 1"));
		assertTrue(text, text.contains(start.replace("index", "page2") + " : 1 : Valid\n\rwebmaster@example.test : 0 : E-mail"
				+ "\n\rhttp://localhost:" + closedPort + "/ : 2 : Broken\n\r"));
		// Clearing resets the text to the empty report heading with all counts at zero.
		find(reports, LVButton.class, "Clear report").doClick();
		assertEquals("Report:\n\rTotal links: 0 Good links: 0\n\rBad links: 0 Emails: 0\n\rLinks checked:\n\r",
				find(reports, JTextArea.class, null).getText());
	}

	class Recorder implements LVReportable {
		final List<String> seen = new ArrayList<String>();
		Spider spider = new Spider(this);
		boolean cancelOnLink;

		public void spiderFoundEMail(String email) {
			seen.add("mail " + email);
		}

		/**
		 * Only links on the served site's port are accepted, so the closed-port link is reported
		 * but never queued.
		 */
		public boolean spiderFoundURL(URL base, URL url) {
			seen.add("link " + url.getPath());
			if (cancelOnLink)
				spider.cancel();
			return url.getPort() == site.getAddress().getPort();
		}

		public void spiderURLError(URL url) {
			seen.add("error " + url.getPath());
		}

		List<String> walk() throws Exception {
			spider.addURL(new URL(start), 0);
			spider.begin();
			return seen;
		}
	}

	@Test
	public void spiderOpensEachPageOnceParsesOnlyHtmlAndReportsUnreadablePages() throws Exception {
		// From index, page2 is reported and queued. The fragment link strips to the already-known
		// page2 and is not reported, and the closed port's / is refused. The javascript link
		// throws MalformedURLException and is dropped. Page2 adds data.txt and missing.html, since
		// index is already known. data.txt is plain text and is not parsed, and missing.html fails
		// to open.
		assertEquals(Arrays.asList("link /page2.html", "mail webmaster@example.test", "link /",
				"link /data.txt", "link /missing.html", "error /missing.html"), new Recorder().walk());
	}

	@Test
	public void cancelStopsAfterThePageInHand() throws Exception {
		Recorder recorder = new Recorder();
		recorder.cancelOnLink = true;
		// The first link report cancels, but the index page is still parsed to its end. begin then
		// stops before page2 is taken.
		assertEquals(Arrays.asList("link /page2.html", "mail webmaster@example.test", "link /"), recorder.walk());
	}
}
