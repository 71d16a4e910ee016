package game;

import javax.microedition.lcdui.Graphics;

/** A part that draws itself when the screen is painted. */
public interface Drawable {
    /**
     * Called each time the screen is painted, with that paint's Graphics.
     */
    void render(Graphics g);
}
