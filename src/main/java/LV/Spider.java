package LV;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.LinkedList;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Walks the pages reachable from the addresses it is given, on the thread that calls begin, and
 * tells its LVReportable of every link, e-mail address and unreadable page it meets.
 */
class Spider {
	private final LVReportable report;
	/**
	 * Every known address (waiting, done or failed) with its link depth from the start address.
	 */
	private final HashMap<String, Integer> depths = new HashMap<String, Integer>();
	private final LinkedList<URL> waiting = new LinkedList<URL>();
	private volatile boolean cancelled = false;

	public Spider(LVReportable report) {
		this.report = report;
	}

	public void clear() {
		depths.clear();
		waiting.clear();
	}

	public void addURL(URL url, int pos) {
		if (depths.containsKey(url.toString()))
			return;
		depths.put(url.toString(), pos);
		waiting.add(url);
	}

	public void begin() {
		while (!cancelled && !waiting.isEmpty()) {
			processURL(waiting.removeFirst());
		}
	}

	public void cancel() {
		cancelled = true;
	}

	/**
	 * Only text/html pages are parsed; any other content is just read as far as opening it.
	 */
	private void processURL(URL page) {
		try {
			URLConnection connection = page.openConnection();
			InputStream in = connection.getInputStream();
			try {
				String type = connection.getContentType();
				if (type != null && type.toLowerCase().startsWith("text/html")) {
					new HTMLParse().getParser().parse(new InputStreamReader(in),
							new Links(page, depths.get(page.toString())), true);
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			report.spiderURLError(page);
		}
	}

	class Links extends HTMLEditorKit.ParserCallback {
		private final URL page;
		private final int pos;

		Links(URL page, int pos) {
			this.page = page;
			this.pos = pos;
		}

		public void handleStartTag(HTML.Tag tag, MutableAttributeSet attributes, int position) {
			Object href = attributes.getAttribute(HTML.Attribute.HREF);
			if (tag != HTML.Tag.A || href == null)
				return;
			String link = href.toString();
			if (link.toLowerCase().startsWith("mailto:")) {
				report.spiderFoundEMail(link.substring(7));
				return;
			}
			try {
				String address = new URL(page, link).toString();
				// the #fragment names a place in a page, not another page
				if (address.indexOf('#') > -1)
					address = address.substring(0, address.indexOf('#'));
				URL url = new URL(address);
				if (!depths.containsKey(address) && report.spiderFoundURL(page, url))
					addURL(url, pos + 1);
			} catch (MalformedURLException e) {
			}
		}
	}
}
