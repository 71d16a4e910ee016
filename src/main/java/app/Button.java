package app;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

import game3.MenuRenderer;

/**
 * A button of a screen or popup: a label with an id and data that it hands to its listener when
 * pressed, by its soft key or by a tap on it. Without a position of its own (x below 0) a screen
 * puts it in its soft key's place at the bottom of the screen.
 */
public final class Button {
    public static final int WIDTH = 70;
    public static final int HEIGHT = 24;
    public String label;
    public ActionCallback listener;
    public int id;
    public Object data;
    /**
     * Both start at -1, meaning no position of its own. Helper.check only accepts x from 0 up.
     */
    public int x = -1;
    public int y = -1;
    /** Drawn pressed: the selected button of a menu, or the selected soft key. */
    public boolean highlighted;

    public Button(String label, ActionCallback listener, int id, Object data) {
        this.label = label;
        this.listener = listener;
        this.id = id;
        this.data = data;
    }

    public final void perform() {
        // A null listener makes this throw NullPointerException.
        listener.handleEvent(id, data);
    }

    /** Whether the pointer was released on the button, placed at x, y. */
    public final boolean isClicked(int x, int y) {
        // The hit area is WIDTH by HEIGHT from x, y as its top-left, the same box that paint
        // draws.
        return Config.pointerClicked && Config.isPointerIn(x, y, WIDTH, HEIGHT);
    }

    /** The menu button texture (pressed when highlighted) and the label over it. */
    public final void paint(Graphics g, int x, int y) {
        g.drawImage(highlighted ? MenuRenderer.menuTexture2 : MenuRenderer.menuTexture1, x, y, 0);
        // The label is centred across the 70 px width and placed vertically within the 24 px
        // height.
        TextFont.standard.drawString(g, label, x + WIDTH / 2, y + (HEIGHT - TextFont.standard.height) / 2, 2);
    }
}
