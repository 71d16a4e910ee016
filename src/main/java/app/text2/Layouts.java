package app.text2;

/** The layouts a popup is placed in. */
public final class Layouts {
    /**
     * ROOT is the only layout defined; Popup.layout holds one of these values.
     */
    public static final int ROOT = 0;
}
