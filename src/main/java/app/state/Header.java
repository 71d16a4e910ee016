/*
 * Plain mutable holder of a short code and two byte fields, size and flags.
 */
package app.state;

public final class Header {

    public short code;
    public byte size;
    public byte flags;

}
