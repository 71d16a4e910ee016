package r;

/** The look a page picks when it is made (0 to 8, never 5 or 6). */
public final class Theme {
    /**
     * This is static and shared, so a new value applies to every page made afterwards.
     */
    public static byte variant;
}
