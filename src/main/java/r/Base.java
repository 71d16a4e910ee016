package r;

import javax.microedition.lcdui.Graphics;

import app.Button;
import app.main12.Config;

import unnamed.Effects;

/**
 * A screen: the canvas updates the current one every frame and paints it, and hands it the keys
 * pressed.
 */
public abstract class Base {
    /** The button in the right soft key's place, if the screen has one. */
    public Button softButton;

    /**
     * Called once per frame by the canvas for the screen shown.
     */
    public abstract void update();

    /** The screen's soft button, drawn with the HUD skin. */
    public void draw(Graphics g) {
        // Subclasses that override draw call this to keep the soft button drawn.
        Effects.draw(g, null, null, softButton);
    }

    /** Sets the screen up before it is shown; it starts without a soft button. */
    public void init() {
        // Cleared on each init, so a button from an earlier showing does not carry over.
        softButton = null;
    }

    /** Makes this the screen the canvas updates and paints. */
    public void show() {
        // Only one screen is current: this replaces the last one, and init is not called here.
        Config.screen = this;
    }

    /** A key pressed on the canvas, as its key code. */
    public void keyPressed(int keyCode) {
    }

    /** The screen is no longer shown. */
    public void hideNotify() {
    }
}
