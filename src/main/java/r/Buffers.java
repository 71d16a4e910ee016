/*
 * Holds one byte array and two short arrays as public, initially null fields.
 */
package r;

public final class Buffers
{
    public byte[] bytes;
    public short[] shortsA;
    public short[] shortsB;
}
