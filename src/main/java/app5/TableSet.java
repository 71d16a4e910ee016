/*
 * Plain mutable holder of short tables, rows and scalars plus an int count.
 */
package app5;

public final class TableSet {
    public short[][] table1;
    public short[][] table2;
    public short[] row1;
    public short[] row2;
    public short[] row3;
    public short[] row4;
    public short scalar1;
    public short scalar2;
    public int count;
}
