/*
 * Entry point for the MIDlet, holding the server endpoint, session key and run flags as static
 * fields. The static initializer sets the default endpoint, and the constructor stores the
 * instance that startApp later hands to the display. startApp runs a one-time setup, exitGame
 * shuts down only when nothing is in progress, and clears wipes all static state.
 */
package game.main2;

import game.Session;
import game.Display;
import game.Settings;
import game.Task;
import game.Player;
import game.Bridge;
import game5.Static;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
    public static String serverAddress;
    public static int serverPort;
    public static String sessionKey;
    public static int resultCode;
    public static GameMidlet instance;
    private static boolean running;
    public static boolean paused;
    
    public void startApp() {
        // The running flag is set only after setup completes, so later startApp calls, such as a
        // resume after a pause, skip the setup.
        if (!GameMidlet.running) {
            final Config config = new Config();
            new Thread(config).start();
            Player.getInstance().bridge = Bridge.create();
            Player.getSecondary().bridge = Bridge.create();
            Player.getSecondary().paused = false;
            Task.init();
            Config.task = new Task();
            // This depends on the constructor having already stored the instance.
            Display.setDisplay(GameMidlet.instance);
            GameMidlet.running = true;
        }
    }
    
    protected void pauseApp() {
    }
    
    protected void destroyApp(final boolean unconditional) {
    }
    
    public final void exitGame() {
        // The exit is dropped, not deferred, while a session is active or settings are busy, so
        // the caller must retry later.
        if (Session.isActive() || Settings.busy) {
            return;
        }
        Display.active = false;
        System.gc();
        this.notifyDestroyed();
    }
    
    // Sets the default server endpoint.
    public static void cinitclone() {
        GameMidlet.serverAddress = "203.0.113.10";
        GameMidlet.serverPort = 14445;
    }
    
    public GameMidlet() {
        GameMidlet.instance = this;
    }
    
    static {
      Static.regClass(79);
      cinitclone();
    }

    // Resets all static state.
    public static void clears() {
        serverAddress = null;
        serverPort = 0;
        sessionKey = null;
        resultCode = 0;
        instance = null;
        // Resetting running means the next startApp will repeat the full setup.
        running = false;
        paused = false;
    }
}
