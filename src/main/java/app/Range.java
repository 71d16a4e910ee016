/*
 * Holds an index and length; the constructor leaves count at zero.
 */
package app;

public final class Range {
    public int count;
    public int index;
    public int length;

    public Range(int index, int length) {
        this.index = index;
        this.length = length;
    }
}
