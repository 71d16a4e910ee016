package game5;

/**
 * Holds one short and two byte values.
 */
public final class Sizes {

    /**
     * These narrow types wrap on overflow when assigned from a cast.
     */
    public short small;

    public byte tiny;

    public byte micro;

}
