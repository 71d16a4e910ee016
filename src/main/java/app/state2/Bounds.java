/*
 * Plain mutable holder for four edge coordinates plus a padding amount.
 */
package app.state2;

public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int padding;
}
