/*
 * Treats an image as a vertical strip of equal-height rows and draws one row at a time through a
 * GraphicsAdapter.
 */
package app.text;

import javax.microedition.lcdui.Image;

public final class ImageTiler
{

	public Image sourceImage;
	public int cellWidth;
	public int cellHeight;
	public int rows;

	public ImageTiler(Image image, int width, int height)
	{
		if(image != null)
		{
			sourceImage = image;
			cellWidth = width;
			cellHeight = height;
			// Integer division drops any partial row, so height 100 with cell height 30 gives 3
			// rows, and an image shorter than one cell still counts as 1.
			rows = image.getHeight() / height;
			if(rows <= 0)
				rows = 1;
		}
	}

	// Draws one full-width row of the source image; drawing errors are ignored
	public final void drawTile(int rowIndex, int destX, int destY, int transform, int anchor, GraphicsAdapter graphics)
	{
		try
		{
			if(sourceImage == null)
				return;
			if(rowIndex > rows)
				rowIndex = rows;
			graphics.drawRegion(sourceImage, 0, rowIndex * cellHeight, cellWidth, cellHeight, transform, destX, destY, anchor);
		}
		catch(Exception e) { }
	}
}
