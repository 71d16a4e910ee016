package e;

import javax.microedition.lcdui.Image;

/**
 * Sprite animation class.
 * Handles sprite sheet frame display for animated game objects.
 * Frames are stacked vertically in the sheet.
 */
public final class Sprite {

    /** Sprite sheet image containing all animation frames */
    public Image image;

    /** Width of each frame in pixels */
    public int cellWidth;

    /** Height of each frame in pixels */
    public int cellHeight;

    /** Total number of animation frames available */
    public int frameCount;

    /**
     * Creates a sprite with specified image and cell dimensions.
     * Calculates frame count based on image height and cell height.
     *
     * @param image the sprite sheet image containing all frames
     * @param cellWidth the width of each frame in pixels
     * @param cellHeight the height of each frame in pixels
     */
    public Sprite(Image image, int cellWidth, int cellHeight) {
        // With a null image every field keeps its default and drawFrame returns at once.
        if (image != null) {
            this.image = image;
            this.cellWidth = cellWidth;
            this.cellHeight = cellHeight;
            // Integer division drops a partial cell, so a 100-pixel sheet with 32-pixel cells
            // gives 3 frames; a cellHeight of 0 throws ArithmeticException here.
            this.frameCount = image.getHeight() / cellHeight;
            // A sheet shorter than one cell still counts as one frame, so drawFrame's clamp never
            // yields index -1.
            if (this.frameCount <= 0) {
                this.frameCount = 1;
            }
        }
    }

    /**
     * Renders a specific frame of the animation at the given position.
     *
     * @param frameIndex the frame to render (0 to frameCount-1)
     * @param x the x-coordinate for drawing
     * @param y the y-coordinate for drawing
     * @param transform the transformation to apply
     * @param anchor the anchor point for positioning
     * @param g the graphics object to draw with
     */
    public final void drawFrame(int frameIndex, int x, int y,
                               int transform, int anchor, GameGraphics g) {
        try {
            if (image == null) {
                return;
            }

            // Too-large indexes clamp to the last frame; negative indexes pass through unchanged.
            if (frameIndex >= frameCount) {
                frameIndex = frameCount - 1;
            }

            // Frames are stacked vertically, so frame 2 with 32-pixel cells starts at y 64.
            g.drawRegion(image, 0, frameIndex * cellHeight,
                        cellWidth, cellHeight, transform, x, y, anchor);
        } catch (Exception e) {
            // Silently ignore drawing errors
        }
    }
}
