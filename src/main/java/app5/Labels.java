package app5;

/** The labels of the native text box's commands. */
public final class Labels {
    /**
     * NativeTextBox uses LABEL as its OK command's text and BACK as its Back command's.
     */
    public static final String LABEL = "OK";
    public static final String BACK = "Back";
    /** The texts Catalog.lookup gives for keys 0 to 2; the text table is not in the tree, so they are empty. */
    public static final String ZERO = "";
    public static final String ONE = "";
    public static final String TWO = "";
}
