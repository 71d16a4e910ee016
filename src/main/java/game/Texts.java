package game;

/**
 * Texts the screens show; the program's text table is not in the tree, so they are empty.
 */
public final class Texts {
    public static String title = "";
    public static String errorText = "";
    public static String detail = "";
    public static String context = "";
    public static String useItem = "";
    public static String useItemPrompt = "";
    public static String confirm = "";
    public static String cancel = "";
    /** The item info's headings: its base lines, and its lines by level. */
    public static String header = "";
    public static String levelHeader = "";

    /** The text of the id given. */
    public static String get(int id) {
        return "";
    }
}
