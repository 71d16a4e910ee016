package app5;

/** What the native text box hands its text back to. */
public abstract class Screen {
    /** Whether the canvas is back in full screen. */
    public boolean fullScreen;

    /**
     * Receives the text the native box hands back; each subclass decides what to keep.
     */
    public abstract void show(String text);
}
