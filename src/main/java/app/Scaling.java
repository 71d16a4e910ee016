package app;

/** The pointer and tile scale of the canvas; GameScreen sets it. */
public final class Scaling {
    /**
     * Stays 0 until GameScreen sets it.
     */
    public static int scale;
}
