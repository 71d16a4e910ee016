/*
 * Serves as the MIDlet entry point, keeping the server endpoint, player and lifecycle flags in
 * static fields. The static initializer registers the class and sets the default endpoint; the
 * first startApp launches the background task and game loop, exit stops them, and clears resets
 * every static field.
 */
package app.main11;

import javax.microedition.midlet.MIDlet;

import app4.Controller;
import app4.ExitGuard;
import app4.ExitState;
import app4.GameLoop;
import app4.MenuScreen;
import app4.Registry;
import app4.Static;

public class GameMidlet extends MIDlet {

    public static String serverAddress;
    public static int serverPort;
    public static String playerName;
    public static int retryCount;
    public static GameMidlet instance;
    /**
     * Guards startApp so a resume after pauseApp does not start a second background thread or game
     * loop.
     */
    private static boolean started;
    public static boolean loaded;

    // Sets the default server endpoint.
    public static void cinitclone() {
        serverAddress = "203.0.113.23";
        serverPort = 14445;
    }

    public GameMidlet() {
        // Recorded here so startApp can hand it to GameLoop.start.
        instance = this;
    }

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseApp() {
    }

    public void startApp() {
        if (!started) {
            BackgroundTask bgTask = new BackgroundTask();
            Thread bgThread = new Thread(bgTask);
            bgThread.start();
            Controller.getInstance().menu = MenuScreen.getInstance();
            Controller.current().menu = MenuScreen.getInstance();
            Controller.current().active = false;
            Registry.init();
            BackgroundTask.registry = new Registry();
            GameLoop.start(instance);
            started = true;
        }
    }

    public final void exit() {
        // Exit is refused, not deferred, while either condition holds; the caller must retry.
        if (ExitGuard.isBusy() || ExitState.blocked) {
            return;
        }
        // Cleared before notifyDestroyed so the loop stops.
        GameLoop.running = false;
        System.gc();
        notifyDestroyed();
    }

    public static void clears() {
        serverAddress = null;
        serverPort = 0;
        playerName = null;
        retryCount = 0;
        instance = null;
        // Resetting this lets a later startApp run the full startup again.
        started = false;
        loaded = false;
    }

    static {
        Static.regClass(79);
        cinitclone();
    }
}
