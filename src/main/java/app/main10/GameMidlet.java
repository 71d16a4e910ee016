/*
 * MIDlet entry point holding server and session values in static fields. The first startApp
 * launches a Settings thread, gives both screens fresh input with the secondary disabled, installs
 * a Game as session handler and starts the main loop.
 */
package app.main10;

import app.Game;
import app.Input;
import app.MainLoop;
import app.Screen;
import app.state5.Static;
import app.TaskState;
import app.Transfer;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {

    public static String serverHost;
    public static int serverPort;

    public static String userName;
    public static int sessionId;

    public static GameMidlet instance;

    private static boolean started;
    public static boolean paused;

    static {
        Static.regClass(79);
        // Server defaults come from cinitclone, which can be called again to restore them after
        // clears.
        cinitclone();
    }

    public static void cinitclone() {
        serverHost = "203.0.113.10";
        serverPort = 14445;
    }


    public GameMidlet() {
        instance = this;
    }

    protected void destroyApp(boolean cond) {
    }

    protected void pauseApp() {
    }

    public void startApp() {
        // startApp can be called again after a pause, so the started flag keeps setup from running
        // twice.
        if (!started) {
            Settings settings = new Settings();
            new Thread(settings).start();

            Screen.getPrimary().input = Input.create();
            Screen.getSecondary().input = Input.create();
            Screen.getSecondary().enabled = false;

            Game.prepare();
            Settings.sessionHandler = new Game();

            MainLoop.start(instance);

            started = true;
        }
    }

    public final void exitGame() {
        // Exit is refused while work is still pending
        if (TaskState.isBusy() || Transfer.active) return;

        // Clearing running signals the main loop to stop before the platform is told the MIDlet
        // ended.
        MainLoop.running = false;

        System.gc();

        notifyDestroyed();
    }

    public static void clears() {
        serverHost = null;
        serverPort = 0;
        userName = null;
        sessionId = 0;
        instance = null;
        // Resetting started lets a later startApp repeat the full setup.
        started = false;
        paused = false;
    }
}
