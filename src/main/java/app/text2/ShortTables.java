/*
 * Plain mutable holder of short tables, rows and values plus one int; nothing is allocated here,
 * so every array field starts null.
 */
package app.text2;

public final class ShortTables {

    public short[][] shortTable1;
    public short[][] shortTable2;
    public short[] shortRow1;
    public short[] shortRow2;
    public short[] shortRow3;
    public short[] shortRow4;

    public short shortValue1;
    public short shortValue2;

    public int intValue;

}
