/*
 * Moves text sideways in a box when the value lookup returns for it exceeds the box width, else
 * places it centred; static fields keep the scroll position between calls, so walk is called
 * repeatedly with the same text.
 */
package game7;

import app.main9.Config;

public final class Pathfinder {

	private static int offset, turns, limit;
	private static boolean done;
	private static String key;

	static {
		Static.regClass(48);
		cinitclone();
	}

	public static void cinitclone() {
		key = "";
	}

	public static void resetState() {
		offset = 0;
		turns = 0;
		done = false;
	}

	public static void walk(Board board, String text, int x, int y, int w, int h, Search search) {
		// Different text, or a changed lookup value for it, restarts the scroll from zero.
		if (limit != search.lookup(text)
				|| key == null || !key.equals(text)) {
			key = text;
			offset = 0;
			limit = search.lookup(text);
			done = false;
			turns = 0;
		}

		board.mark(x, y, w, h);

		if (limit > w) {
			search.walk(board, text, x - Pathfinder.offset, y, 0);
		} else {
			search.walk(board, text, x + (w / 2), y, 2);
		}

		Config.prepare(board);

		// text wider than the box scrolls: wait, advance to the end, then ease back to the start
		if (limit > w) {
			if (!done) {
				// Holds still for 50 calls, then advances the offset one step per call.
				if (++turns > 50) {
					if (++Pathfinder.offset >= limit) {
						turns = 0;
						Pathfinder.offset = -w + 30;
						done = true;
					}
				}
			} else {
				if (Pathfinder.offset < 0) {
					// Example with w=100: offset goes -70 to -55 to -33 to 0.
					int i = (w + Pathfinder.offset) >> 1;
					Pathfinder.offset += i;
				}

				if (Pathfinder.offset > 0) {
					Pathfinder.offset = 0;
				}

				// After 50 calls resting at zero, the next cycle begins.
				if (Pathfinder.offset == 0
						&& ++turns == 50) {
					turns = 0;
					done = false;
				}
			}
		}
	}

	public static void clears() {
		offset = 0;
		turns = 0;
		limit = 0;
		done = false;
		key = null;
	}

}
