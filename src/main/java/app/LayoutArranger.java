package app;

import game.main3.Limits;

public final class LayoutArranger {

	/**
	 * Lays out the items as one centered row of 60-pixel cells; does nothing while a layout is
	 * already active, and marks one active once the row is laid out.
	 */
	public final void arrangeItems(ItemList items) {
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
					element.label.equals(rootMenu.title)) {
				element.clearState();
				layoutDisabled = false;

				layoutRoot.resetAll();

				return;
			}
		}

		screen.reset();

		flags = new boolean[items.size()];

		for (int i = 0; i < flags.length; i++) {
			flags[i] = false;
		}

		rootVisible = false;
		selection.current = null;
		itemPool.entries.removeAllElements();
		itemPool.order.removeAllElements();
		layoutRoot.clearItems();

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
			canvas.font.prepare(item.label);
			// Wraps at 10 pixels under the cell width, so 60-pixel cells give 50-pixel lines.
			item.lines = canvas.font.wrap(item.label, cellSize - 10);
		}

		// Center the row of items horizontally.

		columnWidths = new int[items.size()];
		positions = (Limits.screenWidth - items.size() * cellSize) / 2;

		// When the row is wider than the screen the centering result is zero or negative, so the
		// row starts at 1.
		if (positions <= 0) {
			positions = 1;
		}

		offset = Limits.screenHeight - rowHeight - (titleFont.height + 1) - 1;

		if (Limits.LIMIT_A) {
			offset -= 3;
		}
		offset += 27;

		// Every entry starts at the screen height.

		for (int i = 0; i < columnWidths.length; i++) {
			columnWidths[i] = Limits.screenHeight;
		}

		layoutDisabled = true;
		index = 0;

		// How far the row runs past the screen width, if at all.
		if ((total = itemsSnapshot.size() * cellSize - Limits.screenWidth) < 0) {
			total = 0;
		}

		cursor = 0;
		rowIndex = 0;
		limitValue = 50;
		// Last pixel of the row, capped at two under the screen width; three items give 179.
		maxValue = items.size() * cellSize - 1;

		if (maxValue > Limits.screenWidth - 2) {
			maxValue = Limits.screenWidth - 2;
		}

		if (Limits.LIMIT_A) {
			index = -1;
		}
	}
}
