package game5;

/**
 * Holds two int values.
 */
public final class Pair {

    /**
     * Both values default to zero until a caller sets them.
     */
    public int left;

    public int right;

}
