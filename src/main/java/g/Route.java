/*
 * Passes a line of text to a TextRenderer inside a w-wide rectangle on a Layer, scrolling it when
 * its looked-up offset exceeds w. The static fields hold scroll state for the one text shown, so
 * advance is meant to be called repeatedly and restarts whenever the text or offset changes.
 */
package g;

import app.main6.Settings;

public final class Route {
	private static int scrollPos;
	private static int idleTicks;
	private static int offset;
	private static boolean paused;
	private static String currentName;
	
	static {
		Static.regClass(48);
		cinitclone();
	}

	public static void cinitclone() {
		currentName = "";
	}

	public static void resetState() {
		scrollPos = 0;
		idleTicks = 0;
		paused = false;
	}

	public static void advance(Layer layer, String name, int x, int y, int w,
			int h, TextRenderer route) {
		// restart the scroll whenever the text or its width changes
		if (offset != route.lookupOffset(name) || currentName == null || !currentName.equals(name)) {
			currentName = name;
			scrollPos = 0;
			offset = route.lookupOffset(name);
			paused = false;
			idleTicks = 0;
		}

		layer.setRect(x, y, w, h);
		// Wide text starts at x and shifts left by scrollPos; narrower text is placed at the box
		// centre with mode 2.
		if (offset > w) {
			route.advance(layer, name, x - scrollPos, y, 0);
		} else {
			route.advance(layer, name, x + w / 2, y, 2);
		}

		Settings.apply(layer);

		// text wider than the box: wait, scroll it out, then ease it back in from the right
		if (offset > w) {
			if (!paused) {
				if (++idleTicks > 50) {
					++scrollPos;
					if (scrollPos >= offset) {
						idleTicks = 0;
						// For w=100 the text re-enters at -70.
						scrollPos = -w + 30;
						paused = true;
					}

				}
			} else {
				if (scrollPos < 0) {
					// From -70 with w=100 this gives -55, -33, then 0.
					int half = (w + scrollPos) >> 1;
					scrollPos += half;
				}
				if (scrollPos > 0)
					scrollPos = 0;
				if (scrollPos == 0) {
					if (++idleTicks == 50) {
						idleTicks = 0;
						paused = false;
					}
				}
			}
		}
	}

	public static void clears() {
		scrollPos = 0;
		idleTicks = 0;
		offset = 0;
		paused = false;
		// A null name makes the next advance call restart the scroll.
		currentName = null;
	}
}
