/*
 * Passive holder of two short arrays and a byte array, with no behavior.
 */
package game4;

public final class GameData
{
    public short[] indexTable;
    public short[] offsetTable;
    public byte[] dataBytes;
}
