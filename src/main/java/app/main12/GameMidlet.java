package app.main12;

import app.Source;
import app.state.Poller;

import app5.SessionState;
import app5.StateReset;

import game3.GameStateReset;

import r.Task;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
    /** The canvas, as app5.Navigator opens it. */
    public static final int START = 0;
    public static String serverName;
    public static int port;
    public static boolean enabled;
    public static String sessionToken;
    public static int stateCode;
    public static GameMidlet midlet;
    private static boolean started;
    public static boolean running;
    
    public GameMidlet() {
        GameMidlet.midlet = this;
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
            final Config g = new Config();
            final Thread t = new Thread(g);
            t.start();
            Task loader;
            // Both sessions get their own handler; the second is marked not ready until its work
            // completes.
            Source.getInstance().messageHandler = loader = new Task();
            Task loader2;
            Source.second().messageHandler = loader2 = new Task();
            Source.second().ready = false;
            GameCanvas.initialize();
            Config.canvas = new GameCanvas();
            Game.start(GameMidlet.midlet);
            GameMidlet.started = true;
        }
    }
    
    public final void exitApp() {
        // Exit is refused while either state still reports work in progress
        if (AppState.isBusy() || TaskState.pending) {
            return;
        }
        // Clearing active lets the game loop stop before the MIDlet reports itself destroyed.
        Game.active = false;
        // The static state is dropped, as between runs, so the collection below can free it.
        GameStateReset.clears();
        StateReset.clears();
        SessionState.clears();
        Poller.clears();
        app5.Poller.clears();
        System.gc();
        notifyDestroyed();
    }
    
    /**
     * Resets every static field to its default, including started, so a later startApp would rerun
     * full initialization.
     */
    public static void clears() {
        GameMidlet.serverName = null;
        GameMidlet.port = 0;
        GameMidlet.enabled = false;
        GameMidlet.sessionToken = null;
        GameMidlet.stateCode = 0;
        GameMidlet.midlet = null;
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
        GameMidlet.serverName = "203.0.113.10";
        GameMidlet.port = 14445;
    }
}
