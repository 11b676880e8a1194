package LV;

/**
 * Main class of the Link Validator application
 */
public class LVApp {

    public LVApp() {
        
    }
    
    public static void main(String[] args) {
        LVInit l = new LVInit();
        // The ini file is read into LVvars before the splash and the desktop are built.
        l.readVars();
        new LVSpalsh(2000).showSplash();
        new LVDesk().setVisible(true);
    }
}
