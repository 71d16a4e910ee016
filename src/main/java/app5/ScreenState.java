package app5;

/** The mode of the screen shown. */
public final class ScreenState {
    /**
     * Static: one mode for the whole program, 0 until set.
     */
    public static int mode;
}
