package r;

/**
 * The menu's label texts; the program's text table is not in the tree, so they are empty, as
 * game/Texts.java's are.
 */
public final class MenuStrings {
    /**
     * Static and not final, so anything that assigns these changes every later menu built from
     * them.
     */
    public static String firstItem = "";
    public static String secondItem = "";
    public static String thirdItem = "";
    public static String lastItem = "";
    /** The short menu's last entry while Progress.count is 0, and once it is not. */
    public static String zeroItem = "";
    public static String countItem = "";
}
