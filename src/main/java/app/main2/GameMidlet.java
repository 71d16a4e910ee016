/*
 * MIDlet entry point that keeps connection settings and its own instance in static fields. The
 * static initializer fills in the default host and port. startApp runs setup once: it starts a
 * Config thread, gives both stages timers, and creates the player and display. exitGame ends the
 * MIDlet only when Level isn't ready and Network isn't busy.
 */
package app.main2;

import app.Display;
import app.Level;
import app.Network;
import app.Player;
import app.Stage;
import app.state2.Static;
import app.Timer;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
    public static String serverHost;
    public static int serverPort;
    public static String sessionToken;
    public static int stateCode;
    public static GameMidlet instance;
    private static boolean started;
    public static boolean closing;

    static {
        Static.regClass(79);
        // clears() blanks host and port, so calling this again restores the defaults.
        cinitclone();
    }

    public static void cinitclone() {
        serverHost = "203.0.113.10";
        serverPort = 14445;
    }

    public GameMidlet() {
        instance = this;
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void startApp() {
        // Later startApp calls, such as after a pause, skip setup entirely.
        if (started) {
            return;
        }
        Config config = new Config();
        Thread thread = new Thread(config);
        thread.start();
        Stage.getPrimary().timer = Timer.create();
        Stage.getSecondary().timer = Timer.create();
        Stage.getSecondary().ready = false;
        Player.init();
        Config.player = new Player();
        Display.init(instance);
        started = true;
    }

    public final void exitGame() {
        boolean closed = false;
        // Exit is refused while either condition holds.
        if (Level.isReady() || Network.busy) {
            closed = true;
        }
        if (closed) {
            return;
        }
        Display.closing = false;
        System.gc();
        this.notifyDestroyed();
    }

    /**
     * Resets every static field, so startApp would run setup again.
     */
    public static void clears() {
        serverHost = null;
        serverPort = 0;
        sessionToken = null;
        stateCode = 0;
        instance = null;
        started = false;
        closing = false;
    }
}
