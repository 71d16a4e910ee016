/*
 * Holds two short arrays and a byte array as public fields, with no methods.
 */
package app4;

public final class SheetData {

   public short[] xs;
   public short[] ys;
   public byte[] data;
}
