/*
 * Draws a wrapped image through GameGraphics.drawTile. After each draw, when Config.progress is a
 * multiple of 1000, index goes up by one and offset is set to match.
 */
package app3;

import app.main4.Config;

import javax.microedition.lcdui.Image;

public final class ImageRenderer {
	public Image image;
	public int size;

	/**
	 * Only written alongside index, so after any bump it equals index.
	 */
	public int offset;
	public int index;
	
	public ImageRenderer(Image image, int size) {
		this.image = image;
		this.size = size;
		index = 0;
		offset = 0;
	}
	
	public final void drawTile(GameGraphics g, int x, int dest_x, int dest_y, int tc) {
		
		g.drawTile(image, 0, GameGraphics.tileCount(image), GameGraphics.tileHeight(image), x, dest_x, dest_y, tc);
		
        // advance the index whenever the global counter reaches a multiple of 1000
        if (Config.progress % 1000 == 0) {
            index++;
            offset = index;
        }
    }
	
	public final void drawTiles(GameGraphics g, int x, int y, int dest_x, int dest_y, int dest_w, int dest_h, int tc) {
		// When the image has one tile, nothing is drawn and index does not advance.
		if (GameGraphics.tileCount(image) != 1) {
            // For example, y=2 and dest_w=16 pass 32 as the second argument.
            g.drawTile(image,  y * dest_w,  dest_w, dest_h, x, dest_x, dest_y, tc);
            if (Config.progress % 1000 == 0) {
                index++;
                offset = index;
            }
        }
	}
}
