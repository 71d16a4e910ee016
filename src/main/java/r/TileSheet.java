package r;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class TileSheet
{
    public Image image;
    public int tileWidth;
    public int tileHeight;
    public int tileCount;
    
    public TileSheet(Image image, int w, int h)
    {
        if (image == null) return;
        this.image = image;
        tileWidth = w;
        tileHeight = h;
        // A sheet shorter than one tile still counts as one tile, so tileCount is never zero.
        tileCount = image.getHeight() / h;
        if (tileCount <= 0) tileCount = 1;
    }
    
    /**
     * Draws tile frame mirrored when flip is 1; mode 2 stands it on x, y (x its centre, y its
     * bottom), any other mode puts its top left corner there.
     */
    public final void render(Graphics g, int frame, int x, int y, int flip, int mode)
    {
        drawTile(frame, x, y, flip == 1 ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE,
                mode == 2 ? Graphics.BOTTOM | Graphics.HCENTER : Graphics.TOP | Graphics.LEFT, g);
    }

    // Tiles are stacked vertically in the sheet; the tile index selects the row.
    public final void drawTile(int code, int x, int y, int bind, int trans, Graphics g)
    {
        // Any exception from drawing is swallowed, so a bad tile is skipped for that frame.
        try {
            if (image == null) return;
            // Indexes above tileCount are clamped to tileCount; smaller indexes pass through
            // unchanged.
            if (code > tileCount) code = tileCount;
            g.drawRegion(image, 0, code * tileHeight, tileWidth, tileHeight, bind, x, y, trans);
        } catch (Exception e) {}
    }
}
