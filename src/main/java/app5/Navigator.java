package app5;

import javax.microedition.lcdui.Display;

import app.main12.Config;
import app.main12.GameMidlet;

/** Shows a screen of the MIDlet: GameMidlet.START is the canvas. */
public final class Navigator {
    public static void open(int screen) {
        // Any other screen value does nothing.
        if (screen == GameMidlet.START) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(Config.canvas);
        }
    }
}
