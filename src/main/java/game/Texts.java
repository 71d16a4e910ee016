package game;

/**
 * Texts the screens show; the program's text table is not in the tree, so they are empty.
 */
public final class Texts {
    public static String title = "";
    public static String errorText = "";
    public static String detail = "";
    public static String context = "";
    /** The message box's default text, the step button's labels and the countdown's texts. */
    public static String defaultText = "";
    public static String multiLine = "";
    public static String singleLine = "";
    public static String countdown = "";
    public static String countdownAlt = "";
    /** Whether the alternate countdown text is shown. */
    public static boolean alternate;
}
