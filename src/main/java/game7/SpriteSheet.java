/*
 * Wraps an image whose frames are stacked vertically, each frameHeight pixels tall. drawFrame
 * picks one frame by index and passes that frame's source rectangle to the renderer.
 */
package game7;

import javax.microedition.lcdui.Image;

/**
 * Sprite sheet for rendering sprites.
 */
public final class SpriteSheet {

    public int frameWidth;
    public int frameHeight;
    public int frameCount;
    public Image image;

    public SpriteSheet(Image image, int frameWidth, int frameHeight) {
        if (image == null) {
            return;
        }

        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        // Integer division counts only whole frames: a height of 100 with frameHeight 32 gives 3.
        this.frameCount = image.getHeight() / frameHeight;

        // An image shorter than one frame still counts as one frame.
        if (this.frameCount <= 0) {
            this.frameCount = 1;
        }
    }

    /**
     * Draw a specific frame from the sprite sheet.
     * Frames are stacked vertically in the image.
     */
    public final void drawFrame(int frameIndex, int x, int y, int flags, int someParam,
            Renderer canvas) {
        try {
            // A sheet built from a null image leaves every field unset, so drawing it does
            // nothing.
            if (this.image == null) {
                return;
            }

            // Indices above frameCount are lowered to frameCount. Negative indices are left
            // unchanged.
            if (frameIndex > this.frameCount) {
                frameIndex = this.frameCount;
            }

            canvas.drawFrame(
                this.image,
                0,
                frameIndex * this.frameHeight,
                this.frameWidth,
                this.frameHeight,
                flags, x, y, someParam);
        } catch (Exception e) {
            // Silently fail
        }
    }
}
