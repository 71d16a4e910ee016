/*
 * MIDlet entry point that keeps connection settings and lifecycle flags in static fields. startApp
 * runs its setup once while running is false: it starts a BackgroundTask thread, gives both
 * Display references a new Game, then initializes Resources and Network. destroyGame exits only
 * when Screen is inactive and sound is not muted. The static initializer sets the default host and
 * port, and clears resets every static field.
 */
package app.main;

import app.Screen;
import app.Network;
import app.Sound;
import app.Resources;
import app.Display;
import app.Game;
import app.state.Static;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {

    public static String SERVER_HOST;
    public static int SERVER_PORT;
    public static String playerName;
    public static int retryCount;
    public static GameMidlet INSTANCE;
    private static boolean running;
    public static boolean paused;

    public GameMidlet() {
        // Set in the constructor so that startApp can pass it to Network.init.
        INSTANCE = this;
    }

    public void startApp() {
        // running becomes true only after every setup step, so later startApp calls, such as on
        // resume, skip the setup.
        if (!running) {
            BackgroundTask game = new BackgroundTask();
            Thread theGame = new Thread(game);
            theGame.start();
            Display.getInstance().game = Game.create();
            Display.getCurrent().game = Game.create();
            Display.getCurrent().ready = false;
            Resources.init();
            BackgroundTask.cacheRefresher = new Resources();
            Network.init(INSTANCE);
            running = true;
        }
    }

    public final void destroyGame() {
        // Leaves the app running while Screen reports active or Sound.muted is true.
        if (Screen.isActive() || Sound.muted) {
            return;
        }
        Network.active = false;
        System.gc();
        notifyDestroyed();
    }

    public static void clears() {
        SERVER_HOST = null;
        SERVER_PORT = 0;
        playerName = null;
        retryCount = 0;
        INSTANCE = null;
        // With running reset, the next startApp repeats the full setup.
        running = false;
        paused = false;
    }

    protected void destroyApp(boolean arg0) {
    }

    protected void pauseApp() {
    }

    static {
        Static.regClass(79);
        // clears followed by cinitclone restores these defaults.
        cinitclone();
    }

    public static void cinitclone() {
        SERVER_HOST = "203.0.113.10";
        SERVER_PORT = 14445;
    }
}
