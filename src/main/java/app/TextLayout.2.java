/*
 * Scrolls one line of text inside a clipped box using shared static state, so only one such line
 * scrolls at a time; each layout call draws the text, centred if it fits, and then advances the
 * scroll. The state restarts whenever the text or its measured width changes.
 */
package app;

import app.main10.Settings;

public final class TextLayout {
	private static int offset;
	private static int count;

	private static int width;
	private static boolean wrapped;
	private static String lastText;

	static {
		Static.regClass(48);
		cinitclone();
	}

	public static void cinitclone() {
		lastText = "";
	}

	public static void reset() {
		offset = 0;
		count = 0;
		wrapped = false;
	}

	// Draws text clipped to the given box; text wider than the box scrolls horizontally.
	public static void layout(Graphics target, String text, int left, int top, int width0, int height, Font font) {
		// Checking the width as well restarts the scroll when the same string is measured in
		// another font.
		if (width != font.stringWidth(text) || !text.equals(lastText)) {
			lastText = text;
			offset = 0;
			width = font.stringWidth(text);
			wrapped = false;
			count = 0;
		}
		target.setClip(left, top, width0, height);
		if (width > width0) {
			font.drawString(target, text, left - offset, top, 0);
		} else {
			font.drawString(target, text, left + width0/2, top, 2);
		}
		Settings.resetClip(target);
		if (width > width0) {
			if (!wrapped) {
				count++;
				// The text holds still for the first 50 calls, then moves one pixel per call until
				// fully off the left edge.
				if (count > 50) {
					offset++;
					if (offset >= width) {
						count = 0;
						offset = -width0 + 30;
						wrapped = true;
					}
				}
			} else {
				// Halves the remaining gap each call; with width0 100 the offset starts at -70 and
				// goes -55, -33, 0, then pauses 50 calls.
				if (offset < 0) offset += (width0 + offset) >> 1;
				if (offset > 0) offset = 0;
				if (offset == 0) {
					count++;
					if (count == 50) {
						count = 0;
						wrapped = false;
					}
				}
			}
		}
	}

	public static void clears() {
		offset = 0;
		count = 0;
		width = 0;
		wrapped = false;
		lastText = null;
	}
}
