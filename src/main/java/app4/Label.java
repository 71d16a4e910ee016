package app4;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.Button;
import app.TextFont;
import app.main12.Config;

/** A text on the map, centred on x, its top at y; a tap on a clickable one performs its action. */
public final class Label {
    public static final Vector labels = new Vector();
    public String text;
    public int x;
    public int y;
    public Button action;
    public boolean clickable;
    public boolean highlighted;

    public Label(String text, int x, int y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    public static void add(Label label) {
        labels.addElement(label);
    }

    /** Draws the label at its map place; cameraX, cameraY is the map point at the screen corner. */
    public final void paint(Graphics g, int cameraX, int cameraY) {
        TextFont.small.drawString(g, text, x - cameraX, y - cameraY, 2);
    }

    /** Performs the action when the pointer was released on the label; true if it was. */
    public final boolean tapped(int cameraX, int cameraY) {
        // A width of 0 turns the hit test off, so an unclickable label, or a frame with no click,
        // never matches.
        int width = clickable && Config.pointerClicked ? TextFont.small.width(text) : 0;
        // The box is the one paint draws in, centred on x with its top at y in screen terms. A 40
        // px wide text at screen x 100 spans 80 to 120.
        if (width > 0 && Config.isPointerIn(x - cameraX - width / 2, y - cameraY, width,
                TextFont.small.height)) {
            action.perform();
            return true;
        }
        return false;
    }
}
