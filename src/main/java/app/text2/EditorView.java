package app.text2;

/** The view an editor shows its text in. */
public interface EditorView {
    void show(String text);

    /**
     * Mode is a plain int here, and the interface sets no range on it.
     */
    void setMode(int mode);

    void clear();
}
