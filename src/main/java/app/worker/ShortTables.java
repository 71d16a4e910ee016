/*
 * Plain mutable holder for two short grids, four short rows, two short values and one int, with no
 * behavior.
 */
package app.worker;

public final class ShortTables {
    public short[][] shortGridA;
    public short[][] shortGridB;
    public short[] shortRowA;
    public short[] shortRowB;
    public short[] shortRowC;
    public short[] shortRowD;
    public short shortValueA;
    public short shortValueB;
    public int intValue;
}
