package unnamed;

import main.Engine;

public final class LineBreaker {
	private static int offset,  cnter,  xWdt;
	private static boolean init;
	private static String lastStr;

	public static void cinitclone() {
		lastStr = "";
	}

	public static void reset() {
		offset = 0;
		cnter = 0;
		init = false;
	}

	// Draws s clipped to the given area; text wider than w scrolls left, then slides back in.
	public static void layout(Canvas cs, String s, int sx, int sy, int w,
			int h, TextMetrics fc) {
		// Any change of text or of its measured width restarts the scroll from the start.
		if ((xWdt != fc.measure(s)) || (lastStr == null) || (!lastStr.equals(s))) {
			lastStr = s;
			offset = 0;
			xWdt = fc.measure(lastStr);
			init = false;
			cnter = 0;
		}
		cs.draw(sx, sy, w, h);
		if (xWdt > w) {
			fc.layout(cs, lastStr, sx - offset, sy, 0);
		} else {
			fc.layout(cs, lastStr, sx + w / 2, sy, 2);
		}
		Engine.flush(cs);
		if (xWdt > w)
			if (!init) {
				// wait 50 calls, then scroll until the text has left the area
				cnter++;
				if (cnter > 50) {
					offset++;
					if (offset >= xWdt) {
						cnter = 0;
						// Negative offset draws the text w-30 to the right of sx, so it re-enters
						// from near the right edge.
						offset = -w + 30;
						init = true;
					}
				}
			} else {
				// slide back to the start, then pause 50 calls
				if (offset < 0) {
					// Each step halves the gap between offset and -w. For example, with w=100 and
					// a start of -70, offset moves -55, -33, then 0.
					int step = (w + offset) >> 1;
					offset += step;
				}
				// Clamp any overshoot so the pause at zero begins.
				if (offset > 0)
					offset = 0;
				if (offset == 0) {
					cnter++;
					if (cnter == 50) {
						cnter = 0;
						init = false;
					}
				}
			}
	}

	public static void clears() {
		offset = 0;
		cnter = 0;
		xWdt = 0;
		init = false;
		lastStr = null;
	}

	static {
		Static.regClass(48);
		cinitclone();
	}

}
