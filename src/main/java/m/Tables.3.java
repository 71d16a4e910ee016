/*
 * Groups two short arrays and a byte array, all initially null.
 */
package m;

public final class Tables {
    public short[] xTable;
    public short[] yTable;
    public byte[] data;
}
