package app5;

/**
 * Texts the dialogs and forms show; the program's text table is not in the tree, so they are
 * empty.
 */
public final class Strings {
    /**
     * Each text starts empty rather than null, so they can be drawn or joined before the real
     * texts are set.
     */
    public static String cancel = "";
    public static String ok = "";
    public static String emptyInputText = "";
    public static String noticeText = "";
    public static String firstLabel = "";
    public static String secondLabel = "";
    public static String backCaption = "";
    public static String sendCaption = "";
    public static String firstEmptyError = "";
    public static String secondEmptyError = "";
    public static String inputTitle = "";
    public static String leftLabel = "";
    public static String rightLabel = "";
    public static String rightLabelEmpty = "";
    /** The region whose portal page the send form's links open: 0, 1 or 2. */
    public static int region;
}
