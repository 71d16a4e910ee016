/*
 * Plain mutable holder for two short grids, two shorts, four short rows and an int, with no
 * validation.
 */
package k;

public final class Config {
    public short[][] shortGridA;
    public short[][] shortGridB;
    public short shortValueA;
    public short shortValueB;
    public short[] shortRowA;
    public short[] shortRowB;
    public short[] shortRowC;
    public short[] shortRowD;
    public int intValue;
}
