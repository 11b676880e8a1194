/*
 * Loads key=value lines from an ini file into LVvars static fields; the default file is
 * LinkValidator.ini in the working directory. readVars opens the file, parses each line, stores
 * each pair and closes the reader. A missing or unopenable file leaves every LVvars default in
 * place, and a read error ends the loop early.
 */
package LV;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * This class initialises the key variables, which are used
 * in all other classes inside the Link Validator application.
 * <p>
 * For primary usage-case of this class each of the key-values is represented
 * in ini file of this application.
 */
public class LVInit {
	private final File iniFile;
	private BufferedReader reader;
    public LVInit(String fileName) {
        iniFile = new File(fileName);
    }
    
    public LVInit() {
        this("LinkValidator.ini");
    }
    
    private final BufferedReader openFile(File iF) {
        BufferedReader r = null;
        if (iF.exists()) {
            try {
                r = new BufferedReader(new FileReader(iF));
            } catch (FileNotFoundException ex) {
                r = null;
            }
        }
        return r;
    }
    
    private final String[] parseString(String toParse) {
        if(toParse.indexOf("=") > -1) {
            return toParse.split("=");
        }
        return null;
    }
    
    private final String readLine(BufferedReader r) {
    	if(r != null) {
    		try {
    			return r.readLine();
    		}catch(IOException ex) {
    			return null;
    		}
    	}
    	return null;
    }
    
    public void readVars() {
    	reader = openFile(iniFile);
    	if (reader != null) {
    		String tmp = readLine(reader);
        while(tmp != null) {
    		String[] parsed = parseString(tmp);
    		if( parsed!=null && parsed.length > 1) {
    			storeVars( parsed );
    		}
    		tmp = readLine(reader);
    	}
    	try {
    		reader.close();
    	} catch(IOException ex) {
    	}
    	} else {
    		return;
    	}
    }
    
    /**
     * Keys match by substring, so one key may set several fields. initImage gets imagesDir as it
     * stands when that line is read, so an ImagesDir line affects it only if it comes earlier in
     * the file.
     */
    private final void storeVars(final String[] vars) {
    		if( vars!=null && vars.length == 2) {
    			LVvars.initUrl = vars[0].indexOf("initUrl")>-1?vars[1]:LVvars.initUrl;
    			LVvars.initImg = vars[0].indexOf("initImage")>-1?LVvars.imagesDir+vars[1]:LVvars.initImg;
    			LVvars.serverUrl = vars[0].indexOf("serverURL")>-1?vars[1]:LVvars.serverUrl;
    			LVvars.contacts = vars[0].indexOf("cotacts")>-1?vars[1]:LVvars.contacts;
    			LVvars.reportsDir = vars[0].indexOf("ReportsDir")>-1?vars[1]:LVvars.reportsDir;
    			LVvars.imagesDir = vars[0].indexOf("ImagesDir")>-1?vars[1]:LVvars.imagesDir;
    			LVvars.APPID = vars[0].indexOf("AppID")>-1?vars[1]:LVvars.APPID;
    			LVvars.APPURL = vars[0].indexOf("AppURL")>-1?vars[1]:LVvars.APPURL;
    		}
    }
}
