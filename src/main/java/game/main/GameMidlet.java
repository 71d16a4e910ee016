/*
 * Keeps the MIDlet's server endpoints, instance and lifecycle flags as statics. The static
 * initializer sets the primary endpoint, startApp does one-time setup, exitGame stops the
 * controller loop before destroying the app, and clears resets every static.
 */
package game.main;

import game.Connection;
import game.DataStore;
import game.GameController;
import game.GameState;
import game.Layers;
import app.text.Static;
import game.Style;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
    public static String serverHost;
    public static int serverPort;
    public static String altHost;
    public static int altPort;
    public static boolean paused;

    static {
        Static.regClass(79);
        cinitclone();
    }

    public static void cinitclone() {
        serverHost = "203.0.113.10";
        serverPort = 14445;
    }

    public GameMidlet() {
        // Publishes this object through the static instance, which startApp hands to
        // GameController.init.
        instance = this;
    }

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseApp() {
    }

    public void startApp() {
        // startApp can be called again after a pause, so the started flag limits setup to the
        // first call.
        if (!started) {
            Settings settings = new Settings();
            new Thread(settings).start();
            Layers.getMain().style = Style.create();
            Layers.getOverlay().style = Style.create();
            Layers.getOverlay().enabled = false;
            DataStore.load();
            Settings.dataStore = new DataStore();
            GameController.init(instance);
            started = true;
        }
    }

    /**
     * Ending the game.
     */
    public final void exitGame() {
        // Exit is silently refused while the game state is blocked or a connection is pending, so
        // the caller must try again later.
        if (GameState.isBlocked() || Connection.pending) {
            return;
        }
        GameController.running = false;
        System.gc();
        notifyDestroyed();
    }

    /**
     * Resetting started lets a later startApp run the full setup again.
     */
    public static void clears() {
        serverHost = null;
        serverPort = 0;
        altHost = null;
        altPort = 0;
        instance = null;
        started = false;
        paused = false;
    }

    public static GameMidlet instance;
    private static boolean started;
}
