/*
 * Mutable record of four edge values and a size.
 */
package app.state4;

public final class Flags {
    public  int left;
    public int top;
    public  int right;
    public  int bottom;
    public int size;
}
