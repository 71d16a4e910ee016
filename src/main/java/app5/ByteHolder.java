/*
 * Holds one byte as a mutable, publicly writable int.
 */
package app5;

public final class ByteHolder {
    public int value;

    public ByteHolder(final byte b) {
        // Widening keeps the sign, so a byte of -1 stores -1, not 255.
        this.value = b;
    }
}
