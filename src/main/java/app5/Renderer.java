package app5;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** Draws an image, whole and turned by a Sprite transform, or a frame of the effect frames. */
public final class Renderer {
    /** The effect frames that drawFrame draws, by number; none until they are loaded. */
    public static Image[] frames = new Image[0];

    public static void drawImage(Graphics g, Image image, int x, int y, int transform, int anchor) {
        // A null image draws nothing; the whole image is the region, only turned by transform.
        if (image != null) {
            g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
        }
    }

    public static void drawFrame(Graphics g, int frame, int x, int y, int transform, int anchor) {
        // Out-of-range numbers, including -1, draw nothing; before loading the array is empty, so
        // every frame is skipped.
        if (frame >= 0 && frame < frames.length) {
            drawImage(g, frames[frame], x, y, transform, anchor);
        }
    }
}
