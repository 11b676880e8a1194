/*
 * Callbacks for found e-mail addresses, found links with their page, and link errors.
 */
package LV;

import java.net.URL;

interface LVReportable {
	public void spiderFoundEMail(String email);
	public boolean spiderFoundURL(URL base,URL url);
	public void spiderURLError(URL url);
}
