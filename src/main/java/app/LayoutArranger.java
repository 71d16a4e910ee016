package app;

import java.util.Vector;

import app.main12.Config;

import game.Texts;

public final class LayoutArranger {
	/** Set while a row is laid out; a new layout waits until it is cleared. */
	public boolean layoutDisabled;
	public boolean sorted;
	public boolean changed;
	public boolean found;
	public boolean rootVisible;
	public int count;
	/** The selected cell; -1 in touch mode, where nothing starts out selected. */
	public int index;
	public boolean[] flags;
	public Vector itemsSnapshot;
	public int cellSize;
	public int rowHeight;
	/** Each cell's top, starting at the screen's height (below it). */
	public int[] columnWidths;
	/** The row's left edge, and the top it rests at. */
	public int positions;
	public int offset;
	/** How far the row runs past the screen's width. */
	public int total;
	public int cursor;
	public int rowIndex;
	public int limitValue;
	/** The row's last pixel. */
	public int maxValue;

	/**
	 * Lays out the items as one centered row of 60-pixel cells; does nothing while a layout is
	 * already active, and marks one active once the row is laid out.
	 */
	public final void arrangeItems(Vector items) {
		if (layoutDisabled) {
			return;
		}

		sorted = false;
		changed = false;
		found = false;
		count = 0;

		// Special case: a single item that is the top menu only needs a reset.

		if (items.size() == 1) {
			index = 0;
			LayoutItem element;

			if ((element = (LayoutItem) items.elementAt(0)) != null &&
					element.label.equals(Texts.rootMenu)) {
				element.clearState();
				layoutDisabled = false;

				return;
			}
		}

		Config.clearKeys();

		flags = new boolean[items.size()];

		for (int i = 0; i < flags.length; i++) {
			flags[i] = false;
		}

		rootVisible = false;

		if (items.size() == 0) {
			return;
		}

		itemsSnapshot = items;
		cellSize = 60;
		rowHeight = 60;

		// Reset each item and wrap its label to the cell width.

		for (int i = 0; i < items.size(); i++) {
			LayoutItem item;

			(item = (LayoutItem) items.elementAt(i)).markDirty = false;
			// Wraps at 10 pixels under the cell width, so 60-pixel cells give 50-pixel lines.
			item.lines = TextFont.small.splitText(item.label, cellSize - 10);
		}

		// Center the row of items horizontally.

		columnWidths = new int[items.size()];
		positions = (Config.screenWidth - items.size() * cellSize) / 2;

		// When the row is wider than the screen the centering result is zero or negative, so the
		// row starts at 1.
		if (positions <= 0) {
			positions = 1;
		}

		offset = Config.screenHeight - rowHeight - (TextFont.standard.height + 1) - 1;

		if (Config.touchMode) {
			offset -= 3;
		}
		offset += 27;

		// Every entry starts at the screen height.

		for (int i = 0; i < columnWidths.length; i++) {
			columnWidths[i] = Config.screenHeight;
		}

		layoutDisabled = true;
		index = 0;

		// How far the row runs past the screen width, if at all.
		if ((total = itemsSnapshot.size() * cellSize - Config.screenWidth) < 0) {
			total = 0;
		}

		cursor = 0;
		rowIndex = 0;
		limitValue = 50;
		// Last pixel of the row, capped at two under the screen width; three items give 179.
		maxValue = items.size() * cellSize - 1;

		if (maxValue > Config.screenWidth - 2) {
			maxValue = Config.screenWidth - 2;
		}

		if (Config.touchMode) {
			index = -1;
		}
	}
}
