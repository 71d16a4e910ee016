package app.main12;

import javax.microedition.lcdui.Graphics;

import app.GameScreen;

import r.RenderThread;

/** Shows the canvas and starts its frame loop; active is cleared when the program exits. */
public final class Game {
    public static boolean active;
    /** The game's settings as the dialogs read them. */
    public static final Settings settings = new Settings();

    public static void start(GameMidlet midlet) {
        active = true;
        // mainScreen copies the canvas as it is now, so Config.canvas must be set before start.
        Config.mainScreen = Config.canvas;
        GameScreen.show(midlet);
        new RenderThread().start();
    }

    /** A full screen's drawing starts on a cleared (black) screen. */
    public static void beginDraw(Graphics g) {
        // Only the width and height last stored in Config are cleared.
        g.setColor(0);
        g.fillRect(0, 0, Config.screenWidth, Config.screenHeight);
    }

    /** Locked settings are disabled while a dialog shows, unless its owner is in state 5. */
    public static final class Settings {
        public boolean locked;
        public boolean enabled = true;
    }
}
