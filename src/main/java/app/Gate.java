package app;

/** Set while the start must wait. */
public final class Gate {
    /**
     * This is static and false at start, so the start only waits once something sets it.
     */
    public static boolean busy;
}
