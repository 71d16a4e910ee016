/*
 * Mutable holder of short rows, two short grids, a count and two shorts, with no behavior of its
 * own.
 */
package state;

public final class StateBuffers {
    public short[] rowA;
    public short[] rowB;
    public short[][] gridA;
    public short[][] gridB;
    public int countA;
    public short shortA;
    public short shortB;
    public short[] rowC;
    public short[] rowD;
}
