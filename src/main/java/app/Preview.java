package app;

/** Whether the preview is shown. */
public final class Preview {
    /**
     * Starts false; nothing here sets it.
     */
    public static boolean shown;
}
