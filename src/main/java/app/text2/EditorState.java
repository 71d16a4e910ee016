package app.text2;

/** The editor's shared state. */
public final class EditorState {
    /**
     * It is static, so every editor shares one value, which starts at 0.
     */
    public static int size;
}
