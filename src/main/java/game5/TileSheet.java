package game5;

import javax.microedition.lcdui.Image;

public final class TileSheet {
    public Image sheet;
    public int tileWidth;
    public int tileHeight;
    public int rowCount;  // how many rows are in this sheet

    public TileSheet(Image img, int w, int h) {
        // A null image leaves every field zero, so draw returns early.
        if (img != null) {
            this.sheet = img;
            this.tileWidth = w;
            this.tileHeight = h;
            // For example, a 64-pixel-high image with 16-pixel tiles gives 4 rows; zero height
            // throws.
            this.rowCount = img.getHeight() / h;
            // An image shorter than one tile still counts as one row.
            if (this.rowCount <= 0) {
                this.rowCount = 1;
            }
        }
    }

    // draws row 'row' of this sheet at screen position (x, y) with flip and anchor
    public final void draw(int row, int x, int y, int flip, int anchor,
              GameGraphics g) {
        // Any exception raised while drawing is swallowed and nothing is drawn.
        try {
            if (this.sheet == null) {
                return;
            }
            if (row > this.rowCount) {
                row = this.rowCount;
            }
            g.drawRegion(this.sheet, 0, row * this.tileHeight, this.tileWidth, this.tileHeight, flip, x, y, anchor);
            return;
        } catch (Exception e) {
            return;
        }
    }
}
