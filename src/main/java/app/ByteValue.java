/*
 * Mutable holder that widens a byte to an int, keeping its sign; a byte of -1 stays -1.
 */
package app;

public final class ByteValue {
    public int value;

    public ByteValue(byte value) {
        this.value = value;
    }
}
