/*
 * Mutable holder of three ints; the constructor leaves first at zero.
 */
package game4;

public final class Record {
    public int first, second, third;

    public Record(int s, int l) {
        this.second = s;
        this.third = l;
    }
}
