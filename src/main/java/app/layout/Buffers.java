/*
 * Holds two short arrays and one byte array as public fields, with no logic of its own.
 */
package app.layout;

public final class Buffers {
    public short[] shortData;
    public short[] extraShortData;
    public byte[] byteData;
}
