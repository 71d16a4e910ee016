package r;

import javax.microedition.lcdui.Graphics;

import app.TextFont;
import app.main12.Config;

public final class Layout {
	private static int offset;
	private static int ticks;
	private static int current;
	private static boolean done;
	private static String key;

	static {
		Static.regClass(48);
		cinitclone();
	}

	public static void cinitclone() {
		key = "";
	}

	public static void resetScroll() {
		offset = 0;
		ticks = 0;
		done = false;
	}

	// Draws text clipped to the given box; text wider than the box scrolls back and forth.
	public static void layout(Graphics node, String name, int x_, int y_, int height, int depth, TextFont root) {
		// All scroll state is static and shared, so it restarts whenever the text or its measured
		// width changes.
		if (current != root.width(name) || key == null || !key.equals(name)) {
			key = name;
			offset = 0;
			current = root.width(name);
			done = false;
			ticks = 0;
		}
		node.setClip(x_, y_, height, depth);
		if (current > height) {
			root.drawString(node, name, x_ - offset, y_, 0);
		} else {
			root.drawString(node, name, x_ + height / 2, y_, 2);
		}
		Config.restoreClip(node);
		if (current > height) {
			if (!done) {
				// wait 50 ticks, then scroll until the whole text has passed
				ticks++;
				if (ticks > 50) {
					offset++;
					if (offset >= current) {
						ticks = 0;
						// Restart with the text shifted right by the box width minus 30, ready to
						// slide back in.
						offset = -height + 30;
						done = true;
						return;
					}
				}
			} else {
				// slide the text back in from the right, then pause before scrolling again
				if (offset < 0) {
					// With height 100 the restart offset is -70, and each tick adds half of height
					// plus offset: -70, -55, -33, then 0.
					int move = (height + offset) >> 1;
					offset += move;
				}
				// Clamp any overshoot so the pause below starts at exactly 0.
				if (offset > 0) {
					offset = 0;
				}
				if (offset == 0) {
					ticks++;
					if (ticks == 50) {
						ticks = 0;
						done = false;
					}
				}
			}
		}
	}

	public static void clears() {
		offset = 0;
		ticks = 0;
		current = 0;
		done = false;
		key = null;
	}

}
