/*
 * Extends Layout with start overloads: a static start opens the current canvas under the given
 * title and builds a dialog, while the size and no-argument forms finish in the superclass.
 */
package app;

import game.main3.Limits;

public final class MainLayout extends Layout {

	public static void start(String title) {
		LayoutContainer container = null;
		container.start("");
		CanvasReference.current.start(title, Limits.minCount);
		// The dialog gets the shared owner and the size reported by Limits.
		new Dialog(DialogOwner.shared, Limits.getDialogSize(), 8882, null);
		Limits.dialog = null;
	}

	@Override
	public final void start(Listener listener) {
		LayoutConfig options = Limits.DEFAULT_CONFIG;
		final int VALUE = Limits.maxCount;
		int COUNT = Controller.count;
		final int MIN = Limits.minCount;
		throw null;
	}

	@Override
	public final void start(int size) {
		LayoutContainer container = null;
		container.start(size);
		// The superclass start runs after the container step.
		super.start(size);
	}

	@Override
	public final void start() {
		LayoutContainer container = null;
		container.stop();
		super.start();
	}
}
