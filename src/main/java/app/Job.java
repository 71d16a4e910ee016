/*
 * Holds job parameters in public fields. The constructor sets size to -1 with default values, and
 * configure replaces size, values, position and mask only when size is positive. run passes bias
 * and a value derived from index to Dispatcher.dispatch.
 */
package app;

import app.registry.main.Config;

public final class Job {

    public int size;
    int[] values;
    public int width;
    public int height;
    public int depth;
    public int mask;
    public int index;
    public int total;
    public int length;
    public int limit;
    public short flag;
    public int bias;
    public int base;
    public int offset;
    public int position;
    int seed;

    public final void configure(
            int size,
            int[] values,
            int position,
            int mask) {
        // A zero or negative size leaves all four fields as they were, so a new Job keeps size -1.
        if (size <= 0)
            return;

        this.size = size;
        this.values = values;
        this.position = position;
        this.mask = mask;
    }

    public Job() {
        new Setup();
        this.size = -1;
        this.position = 0;
        this.mask = 0;
        this.values = new int[] { 0, 1, 2, 1 };

        this.height = Numbers.pick(0, 3);
    }

    /**
     * With counter 47, 47 % 10 is 7, so index + 4 is passed. With counter 45, index + 3 is passed.
     * A negative counter gives a remainder of zero or below, so it adds nothing.
     */
    public final void run() {
        // the third argument gains one while the counter's last digit is above 5
        Dispatcher.dispatch(
                60,
                bias,
                index + 3 + (Config.counter
                        % 10 > 5 ? 1 : 0),
                1);
    }
}
