package r;

import app.MathUtil;
import app.main12.Config;

import app5.Effects;

public final class Table {
    public short flag;
    public int width;
    public int height;
    public int depth;
    public int stride;
    public int base;
    public int scale;
    public int shift;
    public int size;
    public int index;
    public int total;
    public int phase;
    public int origin;
    public int extent;
    int[] table;
    int counter;

    public final void setParams(int flag, int[] table, int offset, int max) {
        // A zero or negative flag changes nothing, so phase stays -1 from the constructor.
        if (flag <= 0) return;
        this.phase = flag;
        // The caller's array is stored, not copied.
        this.table = table;
        this.origin = offset;
        this.extent = max;
    }

    public Table() {
        this.phase = -1;
        this.origin = 0;
        this.extent = 0;
        this.table = new int[]{0, 1, 2, 1};
        this.height = MathUtil.random(0, 3);
    }

    /**
     * The extra 1 applies when ticks modulo 10 is 6 to 9, so four ticks in every ten; a tick of 16
     * adds 1.
     */
    public final void draw() {
        // Every few ticks the vertical position is shifted down by one.
        Effects.play(60, size, stride + 3 + (Config.tick % 10 > 5 ? 1 : 0), 1);
    }
}
