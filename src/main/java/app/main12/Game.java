package app.main12;

import app.GameScreen;

import r.RenderThread;

/** Shows the canvas and starts its frame loop; active is cleared when the program exits. */
public final class Game {
    public static boolean active;

    public static void start(GameMidlet midlet) {
        active = true;
        Config.mainScreen = Config.canvas;
        GameScreen.show(midlet);
        new RenderThread().start();
    }
}
