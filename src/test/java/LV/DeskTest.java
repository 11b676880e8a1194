/*
 * Exercises loading settings from the ini file, the polled advertising banner, and the menu
 * actions for the home page and the about box. A test that expects an address to be opened waits
 * for that address, followed by a newline, to appear in cmd-opened.txt in the working directory.
 * The file is deleted before each test, so an entry left by an earlier test cannot satisfy a later
 * check.
 */
package LV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import javax.swing.ImageIcon;

import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class DeskTest {
	static final File opened = new File("cmd-opened.txt");

	@Before
	public void forgetOpened() {
		opened.delete();
	}

	/**
	 * Calls the condition every 100 ms until it returns true or the deadline passes, and returns
	 * false on timeout. An exception from the condition ends the wait and propagates. With zero
	 * seconds the condition is never called.
	 */
	static boolean within(int seconds, java.util.concurrent.Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; Thread.sleep(100))
			if (condition.call())
				return true;
		return false;
	}

	static boolean wasOpened(String address) throws Exception {
		return within(10, () -> opened.exists() && new String(Files.readAllBytes(opened.toPath())).contains(address + "\n"));
	}

	@Test
	public void settingsComeFromTheIniFile() throws Exception {
		new LVInit().readVars();
		assertEquals("http://localhost:8765/", LVvars.serverUrl);
		File ini = File.createTempFile("settings", ".ini");
		// The first line has no '=' and is expected to leave APPID at its default. The key=value
		// line is expected to set contacts.
		Files.write(ini.toPath(), "AppID Other\ncotacts=help@example.test\n".getBytes());
		new LVInit(ini.getPath()).readVars();
		assertEquals("LinkValidator", LVvars.APPID);
		assertEquals("help@example.test", LVvars.contacts);
		ini.delete();
		// The file is gone now, so a missing ini file is expected to keep the values already read.
		new LVInit(ini.getPath()).readVars();
		assertEquals("help@example.test", LVvars.contacts);
	}

	@Test
	public void bannerShowsTheServedImageAndAClickOpensItsLink() throws Exception {
		HttpServer ads = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		String server = "http://localhost:" + ads.getAddress().getPort() + "/";
		// This is an array so the handler lambda can count requests. Any request without exactly
		// the query uid=LinkValidator gets a 404.
		int[] asked = {0};
		ads.createContext("/advertizing/banner/url.php", exchange -> {
			// The first answer is empty; the banner must still turn at the next poll.
			byte[] line = asked[0]++ == 0 ? new byte[0] : (server + "banner.jpg;;;" + server + "offer.html\n").getBytes();
			exchange.sendResponseHeaders("uid=LinkValidator".equals(exchange.getRequestURI().getQuery()) ? 200 : 404, line.length);
			exchange.getResponseBody().write(line);
			exchange.close();
		});
		ads.start();
		LVvars.serverUrl = server;
		ValidatorTest.open(1);
		assertTrue(within(45, () -> LVInterface.conStr.contains(server + "offer.html")));
		assertEquals(server + "banner.jpg", ((ImageIcon) LVInterface.adLabel.getIcon()).getDescription());
		LVInterface.adLabel.dispatchEvent(new MouseEvent(LVInterface.adLabel, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		assertTrue(wasOpened(server + "offer.html"));
		ads.stop(0);
	}

	@Test
	public void homeOpensTheAppUrl() throws Exception {
		LVvars.APPURL = "http://home.example.test/";
		new menuInvolver(4, "Brightlane's home").actionPerformed(null);
		assertTrue(wasOpened(LVvars.APPURL));
	}

	@Test
	public void aboutOpensTheAboutBox() {
		assertTrue(ValidatorTest.open(3) instanceof LVAbout);
	}
}
