/*
 * Stores a count, an int array with its offset and limit, and numbered slot fields; the
 * constructor sets defaults, setup replaces the array state, and update sends slot8 and a value
 * derived from slot4 to Dispatcher.
 */
package game6;

import app.main8.Settings;

public final class Tracker {

    public short code;
    public int slot1;
    public int slot2;
    public int slot3;
    public int slot4;
    public int slot5;
    public int slot6;
    public int slot7;
    public int slot8;
    public int slot9;
    public int slot10;

    public int count;
    public int offset;
    public int limit;

    int[] values;
    int total;

    /**
     * A count of zero or less leaves all four fields unchanged.
     */
    public final void setup(int newCount, int[] newValues, int newOffset, int newLimit) {
        if (newCount <= 0) {
            return;
        } else {
            this.count = newCount;
            this.values = newValues;
            this.offset = newOffset;
            this.limit = newLimit;
            return;
        }
    }

    public Tracker(){
        // constructed only for its side effects
        new Initializer();
        this.count = -1;
        this.offset = 0;
        this.limit = 0;
        this.values = new int[]{0,1,2,1};
        this.slot2 = Calc.between(0, 3);
    }

    public final void update() {
        // The third argument is slot4 + 3, plus 1 when Settings.counter % 10 exceeds 5; for
        // example, a counter of 17 leaves a remainder of 7, giving slot4 + 4.
        Dispatcher.dispatch(60, slot8, slot4 + 3 + (Settings.counter % 10 > 5 ? 1 : 0), 1);
    }

}
