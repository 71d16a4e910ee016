package app5;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import g.Frame;

/** The sprite images by id, and the part sets the figures are put together from. */
public final class Sprites {
    /**
     * Both tables hold 1000 slots, so ids run 0 to 999; a larger id throws.
     */
    public static final Frame[] entries = new Frame[1000];
    public static final PartSet[] partSets = new PartSet[1000];

    /** Draws sprite id with its anchor at x, y; a sprite not loaded is left out. */
    public static void draw(Graphics g, int id, int x, int y, int transform, int anchor) {
        // An id with no frame, or a frame without its image, draws nothing.
        if (entries[id] == null || entries[id].image == null) {
            return;
        }
        Image image = entries[id].image;
        g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }
}
