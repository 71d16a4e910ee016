package app5;

import javax.microedition.lcdui.Graphics;

/** Draws the panel under a dialog or notice: a fill, and a border when asked. */
public final class Panels {
    /** The fill where a caller gives -1. */
    public static final int FILL = 0x303030;

    public static void drawPanel(Graphics g, int x, int y, int width, int height, int color, boolean border) {
        // -1 picks FILL; any other value, including 0 for black, is used as given.
        g.setColor(color == -1 ? FILL : color);
        g.fillRect(x, y, width, height);
        if (border) {
            g.setColor(0xFFFFFF);
            // The outline spans width + 1 by height + 1 pixels, one past the fill's right and
            // bottom edges.
            g.drawRect(x, y, width, height);
        }
    }
}
