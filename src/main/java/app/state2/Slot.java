/*
 * Wraps a single integer value built from a byte.
 */
package app.state2;

final public class Slot {

    public int value;

    public Slot(byte p) {
        // The byte widens with its sign, so -1 stays -1.
        this.value = p;
    }
}
