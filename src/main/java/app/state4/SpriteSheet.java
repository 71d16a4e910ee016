/*
 * Wraps an image whose frames are stacked in one column and draws one frame at a time through a
 * Renderer; a sheet built from a null image draws nothing.
 */
package app.state4;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {

    public Image image;
    public int cellWidth;
    public int cellHeight;
    public int rows;

    public SpriteSheet(Image image, int cellWidth, int cellHeight) {
        super();
        if (image == null) {
            return;
        }
        this.image = image;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        // Frames are stacked vertically, one per row
        this.rows = image.getHeight() / cellHeight;
        // Integer division gives 0 for an image shorter than one cell, e.g. height 10 with
        // cellHeight 16, so rows is raised to 1.
        if (this.rows <= 0) {
            this.rows = 1;
        }
    }

    public final void drawFrame(int frame, int x, int y, int transform, int anchor, Renderer renderer) {
        try {
            if (this.image == null) {
                return;
            }
            if (frame > this.rows) {
                frame = this.rows;
            }
            // The source y is frame times cellHeight, so frame 2 with cellHeight 16 copies from y
            // 32; any exception while drawing is caught and ignored.
            renderer.drawRegion(this.image, 0, frame * this.cellHeight, this.cellWidth, this.cellHeight, transform, x, y, anchor);
        } catch (Exception e) {
        }
    }
}
