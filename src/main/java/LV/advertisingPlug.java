package LV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;

import javax.swing.ImageIcon;

/* 
	Ad content updater thread. This thread periodically
	connects to the advertisement server side and updates
	the ad image and link.
*/

class advertisingPlug extends Thread
{
	private String img;
	private String urlTo;
	private final String serv;
	private final int timeOut=15000;

	public advertisingPlug(String server)
	{
	this.img=LVvars.initImg;
	this.urlTo=LVvars.initUrl;
	this.serv=server;
	new Thread(this).start();
	}

	/**
	 * Reads one line of the form "image;;;link". With fewer than two fields the previous values
	 * stay, and an I/O failure restores the initial values. Without a connection it returns early
	 * and leaves the icon and command unchanged.
	 */
	final synchronized void connectToServer()
	{
		try 
		{
		LVTImeControl lvt=new LVTImeControl(this.serv,80,this.timeOut);
 		
 		// Polls every 5 seconds until LVTImeControl finishes, either with a connection or by
 		// timing out.
 		while(!lvt.isFinished())
 		try{Thread.sleep(5000);}
 		catch(InterruptedException ex1){}

 		URLConnection con=lvt.getSocket();
 		if(con==null)
 		return;

 		BufferedReader reader=new BufferedReader(new InputStreamReader(
 		con.getInputStream()));
 		String serverSideLine=reader.readLine();
 		reader.close();
 		// An empty answer gives no line and keeps the previous values too.
 		String[] directives=serverSideLine!=null?serverSideLine.split(";;;"):new String[0];

 		if(directives.length>1)
 		{
 		this.img=directives[0];
 		this.urlTo=directives[1];
 		}
		}
		catch(MalformedURLException ex)
		{
		this.urlTo=LVvars.initUrl;
		this.img=LVvars.initImg;
		}
		catch(IOException excp)
		{
		this.urlTo=LVvars.initUrl;
		this.img=LVvars.initImg;
		}

		try{
		// The image value is tried as a URL first, then as a local file path.
		LVInterface.adLabel.setIcon(new ImageIcon(new URL(getImg())));
		}
		catch(MalformedURLException ex1)
		{LVInterface.adLabel.setIcon(new ImageIcon(getImg()));}

		// The link is percent-decoded and must be an absolute http or https URL with a host, or
		// initUrl is used instead. It is quoted before being added to the launch command.
		LVInterface.conStr=LVvars.cmd+"\""+linkFor(decodeURL(getURLto()))+"\"";
	}

	private String linkFor(String url)
	{
	try
	{
	URI uri=new URI(url);
	String scheme=uri.getScheme();
	if(scheme!=null&&(scheme.equalsIgnoreCase("http")||scheme.equalsIgnoreCase("https"))
	&&uri.getHost()!=null)
	return uri.toASCIIString();
	}
	catch(URISyntaxException ex){}
	return LVvars.initUrl;
	}

	/**
	 * Decodes using ISO-8859-1, e.g. "a%20b" becomes "a b". If the charset is
	 * unsupported, the input is returned unchanged.
	 */
	final String decodeURL(String cmd)
	{
	String encoding="iso-8859-1";

	try
	{return URLDecoder.decode(cmd,encoding);}
	catch(UnsupportedEncodingException ex)
	{return cmd;}
	}

	final String getImg()
	{return this.img;} 

	final String getURLto()
	{return this.urlTo;}

	/**
	 * Refreshes the ad forever, waiting 15 seconds after each attempt.
	 */
	public void run()
	{
		while(true)
		{
		connectToServer();
		try {Thread.sleep(timeOut);}
		catch(InterruptedException ex){}
		}
	}
}
