package app.state;

import javax.microedition.lcdui.Image;

// A vertical strip image sliced into equal-height frames
public final class TiledImage
{
    public Image image;
    public int tileWidth;
    public int tileHeight;
    // Number of frames available in the strip
    public int rows;

    /**
     * With a null image every field keeps its default, so draw returns without painting.
     */
    public TiledImage(Image image,
            int tileWidth,
            int tileHeight)
    {
        if (image != null)
        {
            this.image = image;
            this.tileWidth = tileWidth;
            this.tileHeight = tileHeight;

            // Derive frame count from strip height
            rows = image.getHeight() / tileHeight;

            // Guard against degenerate strips
            if (rows <= 0) { rows = 1; }
        }
    }

    public final void draw(int row,
            int x,
            int y,
            int transform,
            int anchor,
            Renderer g)
    {
        // Any exception from drawing is swallowed, so a bad frame draws nothing rather than
        // aborting the caller.
        try
        {
            // Guard against missing strip
            if (image == null) { return; }

            // Limit the frame index to the frame count
            if (row > rows) { row = rows; }

            // Frames stack vertically: frame n starts at y = n * tileHeight, always at x 0.
            g.drawRegion(image,
                    0,
                    row * tileHeight,
                    tileWidth,
                    tileHeight,
                    transform,
                    x,
                    y,
                    anchor);
        }
        catch (Exception e)
        {
            return;
        }
    }
}
