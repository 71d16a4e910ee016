/*
 * Plain mutable holder grouping two short grids, four short rows, two shorts and a count.
 */
package app.state5;

public final class StateBlock {
    public short[][] gridA;
    public short[][] gridB;
    public short[] rowA;
    public short[] rowB;
    public short[] rowC;
    public short[] rowD;
    public short valueA;
    public short valueB;
    public int count;
}
