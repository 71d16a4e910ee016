package app;

import game.main.Settings;

public final class TextScroller {
	private static int scrollOffset;
	private static int pauseTicks;
	private static int cachedWidth;
	private static boolean finished;
	private static String lastText;

	static {
		Static.regClass(48);
		cinitclone();
		
	}

	public static void cinitclone() {
		lastText = "";
	}

	public static void reset() {
		scrollOffset = 0;
		pauseTicks = 0;
		finished = false;
	}

	

	public static void scroll(Label label, String s, int x, int y, int width, int height, Font font) {
		// New text or new width: restart the scroll from the beginning
		if (cachedWidth != font.measure(s) || lastText == null || !lastText.equals(s)) {
			lastText = s;
			scrollOffset = 0;
			cachedWidth = font.measure(s);
			finished = false;
			pauseTicks = 0;
		}
		label.layout(x, y, width, height);
		if (cachedWidth > width) {
			font.scroll(label, s, x - scrollOffset, y, 0);
		} else {
			// Text that fits is drawn centred on the box.
			font.scroll(label, s, x + width / 2, y, 2);
		}
		Settings.apply(label);
		if (cachedWidth > width) {
			if (!finished) {
				// Wait 50 ticks, then move left until the whole text has passed
				if (++pauseTicks > 50 && ++scrollOffset >= cachedWidth) {
					pauseTicks = 0;
					// Restart with the text's left edge 30 pixels inside the right edge of the
					// box, since x - scrollOffset = x + width - 30.
					scrollOffset = -width + 30;
					finished = true;
				}
			} else {
				// Slide the text back in from the right, then wait before scrolling again
				if (scrollOffset < 0) {
					// The step grows as the text comes back, so it eases in. For width 100: -70,
					// then -55, -33, 0.
					int step = (width + scrollOffset) >> 1;
					scrollOffset += step;
				}
				// Clamp any overshoot so the == 0 pause check below is reached.
				if (scrollOffset > 0) {
					scrollOffset = 0;
				}
				if (scrollOffset == 0 && ++pauseTicks == 50) {
					pauseTicks = 0;
					finished = false;
				}
			}
		}
	}

	public static void clears() {
		scrollOffset = 0;
		pauseTicks = 0;
		cachedWidth = 0;
		finished = false;
		lastText = null;
	}
}
