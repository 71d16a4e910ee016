/*
 * Wraps a byte in a mutable int field, sign-extended when constructed.
 */
package app.state3;

public final class ByteHolder {
    public int y;

    public ByteHolder(byte b) {
        y = b;
    }
}
