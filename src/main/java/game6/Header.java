/*
 * Plain mutable holder of a short length plus single-byte kind and flags fields.
 */
package game6;

public final class Header {
    public short length;
    public byte kind;
    public byte flags;
}
