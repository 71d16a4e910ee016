package game;

/**
 * Texts the screens show; the program's text table is not in the tree, so they are empty.
 */
public final class Texts {
    /**
     * Each text starts empty rather than null, so screens can draw them before they are set.
     */
    public static String title = "";
    public static String errorText = "";
    public static String detail = "";
    public static String context = "";
    public static String useItem = "";
    public static String useItemPrompt = "";
    public static String confirm = "";
    public static String cancel = "";
    /** The grid page's soft key, which picks the selected entry. */
    public static String back = "";
    /** The label of the menu's own item: a row of that item alone is not laid out. */
    public static String rootMenu = "";
    /** The message box's default text, the step button's labels and the countdown's texts. */
    public static String defaultText = "";
    /**
     * multiLine and singleLine are the step button's labels; countdown and countdownAlt are the
     * countdown's texts.
     */
    public static String multiLine = "";
    public static String singleLine = "";
    public static String countdown = "";
    public static String countdownAlt = "";
    /** The chat command's label and the chat field's title (the chat bubbles, game7.MenuScreen). */
    public static String chatCaption = "";
    public static String chatTitle = "";
    /** Whether the alternate countdown text is shown. */
    public static boolean alternate;
    /** The item info's headings: its base lines, and its lines by level. */
    public static String header = "";
    public static String levelHeader = "";

    /** The text of the id given. */
    public static String get(int id) {
        // Every id, in range or not, gives an empty string.
        return "";
    }
}
