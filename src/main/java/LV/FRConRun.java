/*
 * Parses the host string into a URL on a thread that the constructor starts, then opens
 * connections to it. getSocket returns null until that parse has stored url, for good if the host
 * is malformed, and whenever opening the connection throws.
 */
package LV;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

class FRConRun extends Thread{
    private final String host;
    private final int port;
    private volatile URL url = null;
    
    public FRConRun(String host_loc, int port_loc) {
        host = host_loc;
        port = port_loc;
        new Thread(this).start();
    }
    
    public URLConnection getSocket() {
        if(url == null) {
            return null;
        } else {
            try{
	            return url.openConnection();
            }catch(IOException ex){
            	return null;
            }
        }
    }
    
    public void run() {
    	try {
	    	url = new URL(host);
        }catch(MalformedURLException ex){
        	
        }
    }
}
