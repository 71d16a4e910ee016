package r;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

/**
 * A screen: the canvas updates the current one every frame and paints it, and hands it the keys
 * pressed.
 */
public abstract class Base {
    public abstract void update();

    public abstract void draw(Graphics g);

    /** Makes this the screen the canvas updates and paints. */
    public void show() {
        Config.screen = this;
    }

    /** A key pressed on the canvas, as its key code. */
    public void keyPressed(int keyCode) {
    }

    /** The screen is no longer shown. */
    public void hideNotify() {
    }
}
