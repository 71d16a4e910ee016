/*
 * Stores layout state for a cell grid with no behaviour of its own: cell sizes and spacing, row
 * bounds, two Grid objects, images and selection indices.
 */
package game;

import javax.microedition.lcdui.Image;

import game.main3.Limits;

public final class GameLayout {

	public boolean visible;

	public Cells cells;

	public int columnCount;
	public int rowCount;
	public int cellWidth;
	public int cellHeight;
	public int spacing;

	/**
	 * Static, so these row values and bounds are shared by every GameLayout instance rather than
	 * held per layout.
	 */
	public static int[] gridRows;

	private static int lastRow;

	public static int firstRow;

	private static int rowLimit;
	private static int columnLimit;

	private Grid sourceGrid = new Grid(Layout.ROW_A,
			0);
	private Grid targetGrid = new Grid(Layout.ROW_B,
			Limits.MIN_SIZE
			- 71,
			Limits.MAX_SIZE
			- Theme.PADDING
			+ 1);

	public static Image backgroundImage;
	public static Image iconImage;

	private boolean dirty;

	public int selectedIndex;

	private int focusIndex;
}
