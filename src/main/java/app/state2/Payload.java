package app.state2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app5.Panels;

/** The idle hint's backdrop: a box at the hint's place, showing its icon (cursor.owner) if it has one. */
public final class Payload {
    public final Cursor cursor = new Cursor();
    public int width;
    public int height;

    /** What the backdrop carries: an icon shown instead of the hint's text, or null. */
    public static final class Cursor {
        public Image owner;
    }

    public Payload(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The box from x, y (style 1), or centred on x, with its icon in the middle. */
    public final void dispatch(Graphics g, int x, int y, int style) {
        // Style 1 starts the box 4 pixels left of x; any other style centres it: width 40 at x 100
        // gives left 80.
        int left = style == 1 ? x - 4 : x - width / 2;
        Panels.drawPanel(g, left, y, width, height, -1, true);
        if (cursor.owner != null) {
            // The icon is centred in the box whatever its size and is not clipped to it.
            g.drawImage(cursor.owner, left + width / 2, y + height / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
