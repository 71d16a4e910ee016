/*
 * Holds two short arrays and one byte array, with no logic.
 */
package app;

public final class Tables {
    public short[] shortTableA;
    public short[] shortTableB;
    public byte[] byteTable;
}
