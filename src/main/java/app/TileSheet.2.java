/*
 * Holds a tile image and its tile size and hands painting to a TileCursor, together with counts
 * read from the sheet. A counter rises on paint calls made when Main.updateTicks is a multiple of
 * 1000.
 */
package app;

import javax.microedition.lcdui.Image;

import app.main.Main;

/** Tile image sheet drawn through a {@link TileCursor}. */
public final class TileSheet {
	public Image sheet;
	public int tileSize;

	/**
	 * After each increment, lastCount is set equal to count.
	 */
	public int count, lastCount;

	public TileSheet(Image image, int tileSize) {
		this.sheet= image;
		this.tileSize= tileSize;

		count= lastCount= 0;
	}

	public final void paintRegion(TileCursor cursor, int x, int y, int w, int h) {
		cursor.paintRegion(sheet, 0, TileCursor.tileCount(sheet), TileCursor.rowCount(sheet), x, y, w, h);
		// Sampled once every 1000 update ticks
		if (Main.updateTicks % 1000 == 0) {
			count++;
			lastCount= count;
		}
	}

	public final void paintBlock(TileCursor cursor, int x, int y, int w, int h, int v, int uShift, int vShift) {
		// Draws nothing when TileCursor.tileCount reports exactly one for the sheet.
		if (TileCursor.tileCount(sheet) != 1) {
			cursor.paintRegion(sheet, y * v, v, uShift, x, w, h, vShift);
			if (Main.updateTicks % 1000 == 0) {
				count++;
				lastCount= count;
			}
		}
	}
}
