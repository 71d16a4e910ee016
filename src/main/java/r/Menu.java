package r;

/** The labels of the menu's entries, as StringTable last set them. */
public final class Menu {
    /**
     * Starts null; message 117 reads it only after StringTable.initStrings.
     */
    public static String[] items;
}
