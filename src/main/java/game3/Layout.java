/*
 * Mutable data holder pairing a width and height with two Cell arrays.
 */
package game3;

public final class Layout {
    public int width;
    public int height;
    public Cell[] cells;
    public Cell[] rows;
}
