package app.state;

/** The settings the "menuX" form edits: its fields start from these, and loadSettings sets them. */
public final class Defaults {
    public static String keyControl = "";
    public static int height;
    public static String characterName = "";
    public static long power;
    public static int earCharm;

    /** The power as the form's field shows it, and as saving reads it back. */
    public static String powerText(long power) {
        // Decimal with a leading minus for negatives; Long.parseLong reads the same form back.
        return String.valueOf(power);
    }
}
