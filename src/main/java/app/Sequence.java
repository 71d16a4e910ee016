package app;

import javax.microedition.lcdui.Image;

/** An image sequence placed at x, y on the screen. */
public final class Sequence {
    public final Image image;
    public final int x;
    public final int y;

    public Sequence(Image image, int x) {
        // y defaults to 0, the top of the screen.
        this(image, x, 0);
    }

    public Sequence(Image image, int x, int y) {
        this.image = image;
        this.x = x;
        this.y = y;
    }
}
