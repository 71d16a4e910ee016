/*
 * Draws a string clipped to a box, and scrolls it sideways like a marquee when it is wider than
 * the box. All state is static and shared, so repeated search calls animate one line at a time,
 * and a new key or width restarts the cycle.
 */
package app;

import app.main3.Settings;

public final class RangeSearch {
    private static int pos;
    private static int streak;
    private static int lastLen;     // measured width of lastKey
    private static boolean ready;
    private static String lastKey;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
        lastKey = "";
    }

    /**
     * Keeps lastKey and lastLen, so the next search with the same key starts over without
     * re-measuring.
     */
    public static void reset() {
        pos = 0;
        streak = 0;
        ready = false;
    }

    public static void search(GraphicsContext node, String key, int lo, int hi,
                                 int size, int depth, FontRenderer other) {
        // Any change of key or measured width restarts scrolling from the left edge.
        if (lastLen != other.stringWidth(key) || lastKey == null || !lastKey.equals(key)) {
            lastKey = key;
            pos = 0;
            lastLen = other.stringWidth(key);
            ready = false;
            streak = 0;
        }

        node.setClip(lo, hi, size, depth);

        if (lastLen > size) {
            other.drawString(node, key, lo - pos, hi, 0);
        } else {
            other.drawString(node, key, lo + size / 2, hi, 2);
        }

        Settings.resetClip(node);

        // Text wider than the box: wait, scroll it out, then ease it back in and wait again
        if (lastLen > size) {
            if (!ready) {
                // About fifty calls pass before pos starts rising by one per call.
                if (++streak > 50) {
                    if (++pos >= lastLen) {
                        streak = 0;
                        pos = -size + 30;
                        ready = true;
                    }
                }
            } else {
                // With size 100, pos goes from -70 to -55, -33, then 0, since each step adds half
                // of size+pos.
                if (pos < 0) pos += (size + pos) >> 1;
                if (pos > 0) pos = 0;
                if (pos == 0 && ++streak == 50) {
                    streak = 0;
                    ready = false;
                }
            }
        }
    }

    public static void clears() {
        pos = 0;
        streak = 0;
        lastLen = 0;
        ready = false;
        // A null key forces the next search to reinitialise.
        lastKey = null;
    }

}
