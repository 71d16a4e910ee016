package app;

/**
 * Egyetlen int érték, amely bájtból kapja a kezdőértékét.
 */
public final class ByteHolder {
    public int value;

    /**
     * The byte is sign-extended, so a byte of 0xFF stores -1.
     */
    public ByteHolder(byte initial) {
        this.value = initial;
    }
}
