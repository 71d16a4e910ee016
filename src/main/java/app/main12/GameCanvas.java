package app.main12;

import javax.microedition.lcdui.Graphics;

import app.GameScreen;
import app.Popup;
import app.TextFont;

import game.Menu;

/**
 * The program's canvas: its frame loop updates the current screen, and paint draws it. Keys and
 * the pointer go into Config's input state.
 */
public final class GameCanvas extends GameScreen {
    /**
     * One flag per key index, the same size as keyStates.
     */
    private final boolean[] released = new boolean[Config.keyStates.length];

    /** The first screen is the logo splash. */
    public static void initialize() {
        Config.screen = new Menu();
    }

    protected final void update() {
        // The size is read every frame, so a resize takes effect on the next update.
        Config.screenWidth = getWidth();
        Config.screenHeight = getHeight();
        Config.textX = Config.screenWidth / 2;
        Config.textY = Config.screenHeight / 2;
        // The popup over the screen takes the keys first.
        Popup.updateLayer();
        if (Config.screen != null) {
            Config.screen.update();
        }
        // A key released since the last frame is let go only now, so that a short press is seen
        // by one frame; a click lasts one frame.
        for (int i = 0; i < released.length; i++) {
            if (released[i]) {
                released[i] = false;
                Config.keyStates[i] = false;
            }
        }
        Config.pointerClicked = false;
    }

    /** The current screen, the popup layer over it, and over them the error last shown, if any. */
    protected final void paint(Graphics g) {
        if (Config.screen != null) {
            Config.screen.draw(g);
        }
        Popup.paintLayer(g);
        if (Config.alert != null) {
            g.setColor(0x202020);
            g.fillRect(8, Config.textY - 20, Config.screenWidth - 16, 40);
            // The code follows the text only when it is not 0; the text is centred on textX.
            TextFont.standard.drawString(g, Config.alertCode == 0 ? Config.alert : Config.alert + " (" + Config.alertCode + ")", Config.textX, Config.textY - 8, 2);
        }
    }

    /** A key clears a notice; otherwise it goes to the input state and the current screen. */
    protected final void keyPressed(int keyCode) {
        // Only a notice (code 0) is cleared by a key, and that key is swallowed; an error with a
        // code stays and lets keys through.
        if (Config.alert != null && Config.alertCode == 0) {
            Config.alert = null;
            return;
        }
        setKey(keyCode, true);
        if (Config.screen != null) {
            Config.screen.keyPressed(keyCode);
        }
    }

    protected final void keyReleased(int keyCode) {
        setKey(keyCode, false);
    }

    // Digits keep their own index, '*' is 10, '#' 11, the soft keys 12 and 13; the arrows and
    // fire stand for 2, 8, 4, 6 and 5.
    private void setKey(int keyCode, boolean down) {
        int index = -1;
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            // Relies on KEY_NUM0 to KEY_NUM9 being consecutive codes, as Canvas defines them.
            index = keyCode - KEY_NUM0;
        } else if (keyCode == KEY_STAR) {
            index = 10;
        } else if (keyCode == KEY_POUND) {
            index = 11;
        } else if (keyCode == -6) {
            index = 12;
        } else if (keyCode == -7) {
            index = 13;
        } else {
            // A key with no game action keeps index -1 and changes nothing.
            switch (getGameAction(keyCode)) {
                case UP: index = 2; break;
                case DOWN: index = 8; break;
                case LEFT: index = 4; break;
                case RIGHT: index = 6; break;
                case FIRE: index = 5; break;
            }
        }
        if (index >= 0 && down) {
            Config.keyStates[index] = true;
            // A press after a release in the same frame cancels that release, so the key stays
            // held.
            released[index] = false;
        } else if (index >= 0) {
            // A release only marks the key; update clears it at the end of the next frame.
            released[index] = true;
        }
    }

    protected final void onPressed(int x, int y) {
        if (Config.alert != null && Config.alertCode == 0) {
            Config.alert = null;
            return;
        }
        // Any tap switches to touch mode; nothing here switches it back.
        Config.touchMode = true;
        Config.pointerPressed = true;
        Config.pointerX = x;
        Config.pointerY = y;
    }

    protected final void onDragged(int x, int y) {
        Config.pointerX = x;
        Config.pointerY = y;
    }

    protected final void onReleased(int x, int y) {
        // A click counts only if the press was taken here; a press that cleared a notice never set
        // pointerPressed, so its release is no click.
        Config.pointerClicked = Config.pointerPressed;
        Config.pointerPressed = false;
        Config.pointerX = x;
        Config.pointerY = y;
    }
}
