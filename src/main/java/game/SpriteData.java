/*
 * Holds two short tables and one byte array as public fields, with no logic of its own.
 */
package game;

public final class SpriteData {

    public short[] offsetTable;
    public short[] indexTable;
    public byte[] pixelData;
}
