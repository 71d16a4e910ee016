package game;

/** The colours of a text panel's title and foot. */
public final class Palette {
    /**
     * RGB values as Graphics.setColor takes them, 0xRRGGBB.
     */
    public static final int headerColor = 0x000080;
    public static final int footerColor = 0x404040;
}
