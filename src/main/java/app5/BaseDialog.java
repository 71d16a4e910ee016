package app5;

import javax.microedition.lcdui.Graphics;

import app.Button;
import app.TextFont;
import app.main12.Config;

import r.Base;

import unnamed.Effects;

/**
 * A dialog or form shown as the canvas's screen over the one before it: up to three buttons in
 * the soft keys' places (left, centre, right), pressed by the soft keys, fire or a tap, and the
 * text input that takes the keys typed. Each dialog keeps the screen it was shown over.
 */
public abstract class BaseDialog extends Base {
    public static final int fontHeight = TextFont.standard.height;
    /** The screen shown before the dialog; closing the dialog shows it again. */
    public Base previous;
    public Button leftButton;
    public Button centerButton;
    public Button rightButton;
    public TextInput focusedComponent;

    public void show() {
        // Showing again while already on screen must not set previous to this dialog, or closing
        // would never leave it.
        if (Config.screen != this) {
            previous = Config.screen;
        }
        super.show();
    }

    public final void draw(Graphics g) {
        paint(g);
    }

    /** The buttons, in their own places or in the soft keys' places, with the HUD skin. */
    public void paint(Graphics g) {
        Effects.draw(g, leftButton, centerButton, rightButton);
    }

    /** The left soft key (12), fire (5) and the right soft key (13), or a tap, press a button. */
    public void update() {
        // This is the soft-key row: one button high, its bottom one pixel above the screen's.
        int y = Config.screenHeight - Button.HEIGHT - 1;
        // A negative x or y puts the button in its soft-key place: left at x 1, centre at half the
        // width less half a button, right one pixel from the right edge. Only one button fires per
        // update, checked left first.
        if (leftButton != null && (Config.keyStates[12]
                || leftButton.isClicked(leftButton.x < 0 ? 1 : leftButton.x, leftButton.y < 0 ? y : leftButton.y))) {
            // Keys are cleared before perform, so the pressed key state does not carry into
            // whatever perform shows.
            Config.clearKeys();
            leftButton.perform();
        } else if (centerButton != null && (Config.keyStates[5] || centerButton.isClicked(
                centerButton.x < 0 ? Config.screenWidth / 2 - Button.WIDTH / 2 : centerButton.x,
                centerButton.y < 0 ? y : centerButton.y))) {
            Config.clearKeys();
            centerButton.perform();
        } else if (rightButton != null && (Config.keyStates[13] || rightButton.isClicked(
                rightButton.x < 0 ? Config.screenWidth - Button.WIDTH - 1 : rightButton.x,
                rightButton.y < 0 ? y : rightButton.y))) {
            Config.clearKeys();
            rightButton.perform();
        }
    }

    /** A key typed goes to the focused text input. */
    public void keyPressed(int key) {
        // In touch mode a typed key is dropped here.
        if (focusedComponent != null && !Config.touchMode) {
            focusedComponent.keyPressed(key);
        }
    }
}
