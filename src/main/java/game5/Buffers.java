/*
 * Plain holder of two short arrays and one byte array, with no logic.
 */
package game5;

public final class Buffers {
    public short[] primary;
    public short[] secondary;
    public byte[]  raw;
}
