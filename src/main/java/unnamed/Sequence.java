/*
 * Holds a sequence's settings: configure replaces the count, values and range only for a positive
 * count, and apply schedules an action built from seventh and third.
 */
package unnamed;

import main.Engine;

public final class Sequence {

    public short mode;
    public int total;
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
    public int seventh;
    public int eighth;
    public int ninth;
    public int count;
    public int start;
    public int end;
    int[] values;
    int extra;

    /**
     * A count of zero or less returns early and leaves every field, including the values array,
     * unchanged.
     */
    public final void configure(int newCount, int newValues[], int newStart, int newEnd) {
        if (newCount <= 0) {
            return;
        }
        count = newCount;
        values = newValues;
        start = newStart;
        end = newEnd;
    }

    public Sequence() {
        new Worker();
        // count stays -1 until configure receives a positive count.
        count = -1;
        start = 0;
        end = 0;
        values = new int[]{0, 1, 2, 1};
        first = Dice.pick(0, 3);
    }

    /**
     * Example: with third 2 and Engine.limit 17, the third argument is 2 + 3 + 1 = 6.
     */
    public final void apply() {
        // adds one more when the last digit of Engine.limit is above 5
        Actions.schedule(60, seventh, third + 3 + (Engine.limit % 10 <= 5 ? 0 : 1), 1);
    }
}
