/*
 * Hands a wrapped image to a TileCanvas, either whole or as one indexed slice, and bumps a
 * progress counter on frames where the shared Config frame counter is a multiple of 1000.
 */
package app;

import app.main2.Config;

import javax.microedition.lcdui.Image;

public final class ImageTiler
{
    
    public final void drawTiles(TileCanvas tileCanvas, int destX, int destY, int transform, int anchor)
    {
        tileCanvas.drawTile(image, 0, TileCanvas.tileRows(image), TileCanvas.tileColumns(image), destX, destY, transform, anchor);
        // This also holds when frameCounter is 0, and lastProgress is reset to match progress on
        // each bump.
        if(Config.frameCounter % 1000 == 0)
        {
            progress++;
            lastProgress = progress;
        }
    }

    public final void drawTile(TileCanvas tileCanvas, int destX, int tileIndex, int destY, int transform, int tileSize, 
            int tileHeight, int anchor)
    {
        // Nothing is drawn or counted when TileCanvas reports a single row for the image.
        if(TileCanvas.tileRows(image) != 1)
        {
            // The offset is tileIndex times tileSize, so index 3 with size 16 starts at 48.
            tileCanvas.drawTile(image, tileIndex * tileSize, tileSize, tileHeight, destX, destY, transform, anchor);
            if(Config.frameCounter % 1000 == 0)
            {
                progress++;
                lastProgress = progress;
            }
        }
    }

    public ImageTiler(Image image1, int i)
    {
        image = image1;
        tileWidth = i;
        progress = 0;
        lastProgress = 0;
    }

    public Image image;
    public int tileWidth;
    public int progress;
    public int lastProgress;
}
