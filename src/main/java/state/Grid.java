/*
 * Plain mutable holder for width, height and two Cell arrays.
 */
package state;

public final class Grid {
    public int width;
    public int height;
    public Cell[] cells;
    public Cell[] slots;
}
