/*
 * Draws single frames from an image whose frames are stacked vertically, each frameWidth by
 * frameHeight, through GraphicsProxy.drawRegion.
 */
package game;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {

    public int frameWidth;
    public int frameHeight;
    public int frameCount;
    public Image image;

    public SpriteSheet(Image image, int width, int height) {
        if (image != null) {
            this.image = image;
            frameWidth = width;
            frameHeight = height;
            // Frames are stacked vertically in the image.
            frameCount = image.getHeight() / height;

            // An image shorter than one frame gives zero by integer division (40 / 48 = 0), so the
            // count is raised to one.
            if (frameCount <= 0) {
                frameCount = 1;
            }
        }
    }

    public final void drawFrame(int frame, int x, int y, int flipMode, int anchor, GraphicsProxy g) {
        try {
            if (image == null) {
                return;
            }

            // Only frames above frameCount are clamped; values below zero pass through unchanged.
            if (frame > frameCount) {
                frame = frameCount;
            }

            // The source rectangle starts at row frame * frameHeight, so frame 2 at height 16
            // reads rows 32 to 47.
            g.drawRegion(image, 0, frame * frameHeight, frameWidth, frameHeight, flipMode, x, y, anchor);

        } catch (Exception e) {
        }
    }
}
