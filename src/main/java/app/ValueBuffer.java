/*
 * Keeps public size fields and a window over an int array; setRange replaces the window, and
 * update passes sizeH and a count built from sizeD to Dispatcher.
 */
package app;

import app.main2.Config;

public final class ValueBuffer {
    public short mode;

    public int sizeA;
    public int sizeB;
    public int sizeC;
    public int sizeD;
    public int sizeE;
    public int sizeF;
    public int sizeG;
    public int sizeH;
    public int sizeI;
    public int sizeJ;

    public int range;
    public int offset;
    public int limit;

    int[] values;
    int index;

    /**
     * A zero or negative range changes nothing, so range stays -1 from construction until a
     * positive one arrives.
     */
    public final void setRange(int range, int[] values, int offset, int limit) {
        if (range <= 0) {
            return;
        }
        this.range = range;
        this.values = values;
        this.offset = offset;
        this.limit = limit;
    }

    public ValueBuffer() {
        new Initializer();
        this.range = -1;
        this.offset = 0;
        this.limit = 0;
        // The default array is {0, 1, 2, 1}, because index 0 keeps Java's zero default.
        this.values = new int[4];
        this.values[1] = 1;
        this.values[2] = 2;
        this.values[3] = 1;
        this.sizeB = ValueSource.pick(0, 3);
    }

    /**
     * With sizeD of 4, the third argument is 7, or 8 when the tick ends in 6 to 9.
     */
    public final void update() {
        // adds one more step when the last digit of the tick is above 5
        Dispatcher.dispatch(60, sizeH, sizeD + 3 + (Config.tick % 10 > 5 ? 1 : 0), 1);
    }
}
