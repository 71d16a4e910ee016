/*
 * Draws two points, both placed at (start, end), as 1x2 blocks in a given color for a short window
 * after construction. The constructor records the start time, and each draw call compares elapsed
 * time to the duration, paints only inside it and reports whether it still is.
 */
package app;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

public final class Gradient {

    int[] from;

    int[] to;

    long startTime;

    long duration;

    int color;

    boolean enabled;

    int index;

    int steps;
    int phase;
    int repeat;
    float scale;
    int start;
    int end;
    int offset;
    int depth;
    int layer;

    public Gradient(int start, int end, int steps, int offset, int color) {
        this.index = 0;
        this.color = 16711680;
        this.startTime = 0L;
        this.duration = 150L;
        this.enabled = true;
        this.from = new int[2];
        this.to = new int[2];
        for (int i = 0; i < 2; i++) {
            this.from[i] = start;
            this.to[i] = end;
        }
        // The 150 ms window starts here: a draw 100 ms later paints, and one at 150 ms returns
        // false.
        this.startTime = System.currentTimeMillis();
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.color = color;
        this.scale = 1.0F;
        this.steps = steps;
        this.phase = Config.defaultTint;
        this.repeat = Config.defaultShade;
    }

    // Draws a 1x2 block at (x, y) on the given depth.
    public static void paint(Graphics cvs, int x, int y, int depth) {
        // The depth argument is used as the RGB color.
        cvs.setColor(depth);
        cvs.fillRect(x, y, 1, 2);
    }

    /** Draws the two tracked points while the pulse's time lasts; false once it is over. */
    public final boolean draw(Graphics g) {
        enabled = System.currentTimeMillis() - startTime < duration;
        for (int i = 0; enabled && i < 2; i++) {
            paint(g, from[i], to[i], color);
        }
        return enabled;
    }

    /**
     * Leaves duration at 0, so draw returns false without touching the null arrays.
     */
    public Gradient() {}
}
