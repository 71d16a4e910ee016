/*
 * Holds two short arrays and one byte array, none allocated here.
 */
package app.state3;

public final class Buffers {
   public short[] shortsA;
   public short[] shortsB;
   public byte[] bytes;
}
