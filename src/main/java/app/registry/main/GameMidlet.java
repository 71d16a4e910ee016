/*
 * Application entry point whose settings and lifecycle flags live in static fields. The first
 * startApp call starts a Config thread, loads a stage into both the menu panel and the screen,
 * resets Queue and gives Config a fresh pending queue, then hands the instance to Display. exitApp
 * ends the app only when no session is ready and input is inactive.
 */
package app.registry.main;

import app.registry.Session;
import app.registry.Display;
import app.registry.Input;
import app.registry.Queue;
import app.registry.Menu;
import app.registry.Stage;
import app.worker.Static;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
   
    public static String SERVER_HOST;
    public static int SERVER_PORT;
    public static String authToken = null;
    
    public static int retryCount = 0;
  
    public static GameMidlet instance;
    /**
     * Makes startApp's setup run only once, because the platform may call startApp again after a
     * pause.
     */
    private static boolean started = false;
    public static boolean paused = false;
    
    static {
        Static.regClass(79);
        cinitclone();
    }
    
    /**
     * clears nulls these values, and calling this again restores them.
     */
    public static void cinitclone() {
        SERVER_HOST = "203.0.113.10";
        SERVER_PORT = 14445;
    }
  
    public GameMidlet() {
        instance = this;
    }
    
    protected void destroyApp(boolean unconditional) {
        
    }
    
    protected void pauseApp() {
        
    }
    
    public void startApp() {
        if (!started) {
            
            Config net = new Config();
            new Thread(net).start();
            
            Menu.getPanel().stage = Stage.load();
            Menu.getScreen().stage = Stage.load();
            Menu.getScreen().active = false;
            
            Queue.reset();
            Config.pending = new Queue();
            Display.init(instance);
            
            started = true;
        }
    }
    
    public final void exitApp() {
        // The condition reduces to Session.isReady() || Input.active, so exit is skipped while
        // either is true.
        if (!((Session.isReady() 
            || Input.active) ? true : false)) {
            Display.running = false;
            System.gc();
            notifyDestroyed();
        }
    }
    
    /**
     * Resetting started here means the next startApp repeats the full setup.
     */
    public static void clears() {
        SERVER_HOST = null;
        SERVER_PORT = 0;
        authToken = null;
        retryCount = 0;
        instance = null;
        started = false;
        paused = false;
    }
}
