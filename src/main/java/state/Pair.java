/*
 * Mutable holder of two ints plus a tag the constructor leaves at zero.
 */
package state;

public final class Pair {
    public int tag;
    public int first;
    public int second;

    public Pair(int first, int second) {
        this.first = first;
        this.second = second;
    }

}
