/*
 * Plain mutable holder of short arrays, two shorts and an int count, with no logic, so callers
 * read and write the fields directly.
 */
package m;

public final class Layout {

    public short[][] grid;
    public short[][] masks;
    public short[] rowA;
    public short[] rowB;
    public short[] rowC;
    public short[] rowD;
    public short firstValue;
    public short secondValue;
    public int count;

}
