/*
 * Plain mutable record of two shorts, an int, two two-dimensional short tables and four short
 * rows, with no behavior.
 */
package state;

public final class StateData {

    public short shortValue1;
    public short shortValue2;
    public int intValue;
    public short[][] shortTable1;
    public short[][] shortTable2;
    public short[] shortRow1;
    public short[] shortRow2;
    public short[] shortRow3;
    public short[] shortRow4;


}
