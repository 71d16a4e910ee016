/*
 * Holds public layout fields: the constructor sets defaults, setRange swaps in a caller's array
 * and bounds, and fill derives z from offset and Settings.tuning for Layout.place.
 */
package app;

import app.list.main.Settings;

public final class Grid {

    public Grid() {
        // constructed only for its side effects
        new Tracker();
        baseline = -1;
        extent = 0;
        bounds = 0;
        buffer   = new int[] { 0, 1, 2, 1 };
        height      = Numbers.pick(0, 3);
    }

    public final void setRange(int count, int[] data, int lo, int hi) {
        // A non-positive count leaves every field unchanged.
        if (count <= 0) return;
        baseline       = count;
        buffer   = data;
        extent = lo;
        bounds = hi;
    }

    public final void fill() {
        // Adds 1 when tuning's last digit exceeds 5, so tuning 17 with offset 2 gives 6.
        int z = offset + 3 + (Settings.tuning % 10 > 5 ? 1 : 0);
        Layout.place(60, seed, z, 1);
    }

    public int   width, height, depth, offset, stride, padding;
    public int   gap,  seed, margin;
    public int   lineHeight;
    public int   baseline;
    public int   extent;
    public int   bounds;
    public short flags;
    int[]        buffer;
    int          position;
}
