package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** Draws tiles on a Graphics; rowCount is the width one tile takes. */
public final class Target {
    private final Graphics graphics;

    public Target(Graphics graphics) {
        this.graphics = graphics;
    }

    /**
     * The count is the tile's pixel width, whatever the tile holds.
     */
    public static int rowCount(Image tile) {
        return tile.getWidth();
    }

    public final void drawTile(Image tile, int x, int y, int anchor) {
        // The anchor goes to drawImage unchanged, so it must be a valid Graphics anchor or
        // drawImage throws.
        graphics.drawImage(tile, x, y, anchor);
    }
}
