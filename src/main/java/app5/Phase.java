package app5;

/** The phase the game is in. */
public final class Phase {
    /**
     * Static, so the whole program shares one phase; it starts at 0.
     */
    public static int current;
}
