/*
 * Groups two short arrays and one byte array as public fields.
 */
package app.state;

public final class Buffers
{
    public short[] shortsOne;
    public short[] shortsTwo;
    public byte[] bytes;
}
