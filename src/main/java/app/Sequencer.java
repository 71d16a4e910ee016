/*
 * Keeps public sequencing counters and a value table; the constructor seeds defaults, setup
 * replaces table and parameters, and init forwards rank and a derived count to Dispatcher.
 */
package app;

import app.main10.Settings;

public final class Sequencer {
    public short mode;
    public int size;
    public int index;
    public int step;
    public int count;
    public int limit;
    public int total;
    public int pivot;
    public int rank;
    public int depth;
    public int weight;
    public int offset;
    public int bias;
    public int scale;
    int[] values;
    int extra;

    /**
     * A non-positive n leaves every field untouched, and data is stored as given rather than
     * copied.
     */
    public final void setup(int n, int[] data, int b, int s) {
        if (n <= 0) {
            return;
        }
        this.offset = n;
        this.values = data;
        this.bias = b;
        this.scale = s;
    }

    public Sequencer() {
        // instance is discarded; only its construction matters
        new Initializer();
        this.offset = -1;
        this.bias = 0;
        this.scale = 0;
        this.values = new int[]{0, 1, 2, 1};
        this.index = MathUtil.randomRange(0, 3);
    }

    public final void init() {
        // adds one extra step when the counter's last digit is above 5
        Dispatcher.dispatch(60, rank, count + 3 + (Settings.counter % 10 > 5 ? 1 : 0), 1);
    }
}
