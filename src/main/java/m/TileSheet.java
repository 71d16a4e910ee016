/*
 * Treats an image as a vertical column of equal tiles and draws one selected row through a
 * Renderer.
 */
package m;

import javax.microedition.lcdui.Image;

public final class TileSheet {
    public Image image;
    public int tileWidth;
    public int tileHeight;
    public int rowCount;

    public TileSheet(Image image, int tileWidth, int tileHeight) {
        // With a null image the fields stay default and drawTile draws nothing.
        if (image == null) {
            return;
        }
        this.image = image;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        // For example, a 100-pixel height with 16-pixel tiles gives 6; shorter images count as one
        // row.
        this.rowCount = image.getHeight() / tileHeight;
        if (this.rowCount <= 0) {
            this.rowCount = 1;
        }
    }

    public final void drawTile(int row, int col, int xOffset, int yOffset, int flags, Renderer renderer) {
        try {
            if (image == null) {
                return;
            }
            if (row > rowCount) {
                row = rowCount;
            }
            // The source region is one tile at x 0, y row*tileHeight; any exception is ignored.
            renderer.drawRegion(image, 0, row * tileHeight, tileWidth, tileHeight, yOffset, col, xOffset, flags);
        } catch (Exception e) {
        }
    }
}
