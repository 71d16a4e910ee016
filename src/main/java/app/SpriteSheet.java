/*
 * Draws single frames from an image whose frames are stacked vertically, each frameWidth by
 * frameHeight, choosing the row by frame number.
 */
package app;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    public Image  sheet;
    public int     frameWidth, frameHeight, rowCount;

	public SpriteSheet(Image img, int w, int h)
	{
		if (img != null) {
			sheet = img;
			frameWidth = w;
			frameHeight = h;
			// For example, a 64-pixel-high image with h 16 gives 4 rows.
			rowCount = img.getHeight() / h;
			if (rowCount <= 0) rowCount = 1;
		}
	}

	public final void drawFrame(int n, int x, int y, int flip, int anchor, Painter painter) 
        {
		// Any exception is swallowed, so a failed draw shows nothing.
		try {
			if (sheet == null) return;
			int row = n;
			// Frame numbers above rowCount are clamped, so n 9 with 4 rows uses row 4.
			if (row > rowCount) row = rowCount;
			painter.drawRegion(sheet, 0, row * frameHeight, frameWidth, 
					   frameHeight, flip, x, y, anchor);
		} catch (Exception e) {}
	}
}
