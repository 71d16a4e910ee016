/*
 * Mutable holder of one short and two byte public fields, without methods.
 */
package app4;

public final class Primitives {
    public short shortValue;
    public byte firstByte;
    public byte secondByte;
}
