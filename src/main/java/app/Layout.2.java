/*
 * Draws one line of text inside a clipped box: it is centred when it fits, and otherwise scrolls
 * as a marquee over repeated calls. All scroll state is static, so every caller shares one
 * position. A change of text or measured width restarts the cycle, and reset or clears restart it
 * directly.
 */
package app;

import app.list.main.Settings;

public final class Layout {
	private static int offset, counter, textLength;
	private static boolean done;
	private static String lastText;

	static {
		Static.regClass(48);
		cinitclone();
	}

	public static void cinitclone() {
		Layout.lastText = "";
	}

	public static void reset() {
		Layout.offset = 0;
		Layout.counter = 0;
		Layout.done = false;
	}

	public static void layout(Canvas g, String s, int x, int y, int width, int height, TextFont layouter) {
		// Any new string or new measured width restarts the marquee at offset zero with the pause
		// counter cleared.
		if ((Layout.textLength != layouter.measure(s)) || Layout.lastText == null || !Layout.lastText.equals(s)) {
			Layout.lastText = s;
			Layout.offset = 0;
			Layout.textLength = layouter.measure(s);
			Layout.done = false;
			Layout.counter = 0;
		}

		g.setBounds(x, y, width, height);

		if (Layout.textLength > width) {
			layouter.layout(g, s, x - Layout.offset, y, 0);

		} else {
			layouter.layout(g, s, x + (width / 2), y, 2);
		}
		Settings.apply(g);

		// text wider than the box scrolls left, then eases back to the start
		if (Layout.textLength > width) {
			if (!Layout.done) {
				// Each call adds one to the counter, and only after 50 calls does the text start
				// moving, one pixel per call, until it has fully scrolled out.
				if (++Layout.counter > 50) {
					if (++Layout.offset >= Layout.textLength) {
						Layout.counter = 0;
						// This restarts the text off the right edge. For width 100 the offset
						// becomes -70.
						Layout.offset = -width + 30;
						Layout.done = true;
						return;
					}
				}
			} else {
				if (Layout.offset < 0) {
					// Each call moves half the remaining distance. From -70 the gap is 30, so the
					// offset goes to -55, then -33, then 0.
					int scrollBackSpeed = width + Layout.offset;
					scrollBackSpeed >>= 1;
					Layout.offset += scrollBackSpeed;
				}
				if (Layout.offset > 0) {
					Layout.offset = 0;
				}
				if (Layout.offset == 0) {
					// The text then holds still for 50 calls before scrolling again.
					if (++Layout.counter == 50) {
						Layout.counter = 0;
						Layout.done = false;
					}
				}
			}
		}
	}

	public static void clears() {
		Layout.offset = 0;
		Layout.counter = 0;
		Layout.textLength = 0;
		Layout.done = false;
		// lastText is null after this, so layout() checks for null before calling equals on it.
		Layout.lastText = null;
	}
}
