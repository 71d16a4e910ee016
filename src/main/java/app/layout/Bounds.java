/*
 * Plain mutable box of four edge coordinates and a depth, all public ints.
 */
package app.layout;

public final class Bounds {

    public int left = 0;
    public int top = 0;
    public int right;
    public int bottom;
    public int depth;

    public Bounds() {
    }

    /**
     * Sets only the origin; right, bottom and depth stay zero.
     */
    public Bounds(int left, int top) {
        this.left = left;
        this.top = top;
    }
}
