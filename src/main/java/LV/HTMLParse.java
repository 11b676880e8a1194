package LV;

import javax.swing.text.html.HTMLEditorKit;

/**
 * This class exposes the parser of HTMLEditorKit.
 */
public class HTMLParse extends HTMLEditorKit {
    public HTMLParse() {
        
    }
    
    /**
     * Made public so callers outside the kit can get the HTML parser.
     */
    public Parser getParser() {
        return super.getParser();
    }
    
}
