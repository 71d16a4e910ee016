package app.main7;

import game4.AppState;
import game4.GameLoop;
import game4.TaskState;
import game4.GameCanvas;
import game4.Manager;
import game4.Loader;
import game4.Static;

import lib.MIDlet;

public class GameMidlet extends MIDlet {
    public static String serverHost;
    public static int serverPort;
    public static String sessionToken;
    public static int stateCode;
    public static GameMidlet instance;
    private static boolean started;
    public static boolean running;
    
    public GameMidlet() {
        GameMidlet.instance = this;
    }
    
    @Override
    protected void destroyApp(final boolean unconditional) {
    }
    
    @Override
    protected void pauseApp() {
    }

    /**
     * The started flag makes this run once even though the platform may call startApp again after
     * a pause; it is set only after the game loop has started.
     */
    public void startApp() {
        if (!GameMidlet.started) {
            final AppConfig g = new AppConfig();
            final Thread t = new Thread(g);
            t.start();
            Loader loader;
            // Both managers get their own Loader; the second is marked not ready until its work
            // completes.
            Manager.first().loader = loader = Loader.create();
            Loader loader2;
            Manager.second().loader = loader2 = Loader.create();
            Manager.second().ready = false;
            GameCanvas.initialize();
            AppConfig.canvas = new GameCanvas();
            GameLoop.start(GameMidlet.instance);
            GameMidlet.started = true;
        }
    }
    
    public final void exitApp() {
        // Exit is refused while either state still reports work in progress
        if (AppState.isBusy() || TaskState.pending) {
            return;
        }
        // Clearing active lets the game loop stop before the MIDlet reports itself destroyed.
        GameLoop.active = false;
        System.gc();
        notifyDestroyed();
    }
    
    /**
     * Resets every static field to its default, including started, so a later startApp would rerun
     * full initialization.
     */
    public static void clears() {
        GameMidlet.serverHost = null;
        GameMidlet.serverPort = 0;
        GameMidlet.sessionToken = null;
        GameMidlet.stateCode = 0;
        GameMidlet.instance = null;
        GameMidlet.started = false;
        GameMidlet.running = false;
    }
    static {
        // Registration happens before cinitclone, so the default host and port are set on class
        // load.
        Static.regClass(79);
        cinitclone();
    }
    
    public static void cinitclone() {
        GameMidlet.serverHost = "203.0.113.10";
        GameMidlet.serverPort = 14445;
    }
}
