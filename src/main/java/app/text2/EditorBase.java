package app.text2;

/** The base of the text editor screen: the mode it is in, and its reset. */
public abstract class EditorBase {
    public int mode;

    public void applyMode(int mode) {
        this.mode = mode;
    }

    /**
     * This returns to mode 0, the same value a new editor starts with.
     */
    public void reset() {
        mode = 0;
    }
}
