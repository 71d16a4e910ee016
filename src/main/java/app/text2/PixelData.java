/*
 * Groups one byte array and two short arrays in public fields.
 */
package app.text2;

public final class PixelData {
   public byte[] data;

   public short[] offsets;

   public short[] positions;
}
