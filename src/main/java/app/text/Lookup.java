package app.text;

/**
 * The five slots BranchDispatcher hands to the sinks: each slot's kind (-1 when empty), its mode
 * (which sink), its offset and its point (left, right).
 */
public final class Lookup {
    /**
     * Every slot starts empty (-1); the other arrays keep their zero defaults until a slot is
     * filled.
     */
    public static final byte[] kinds = { -1, -1, -1, -1, -1 };
    public static final byte[] modes = new byte[5];
    public static final int[] offsets = new int[5];
    public static final int[] lefts = new int[5];
    public static final int[] rights = new int[5];
}
