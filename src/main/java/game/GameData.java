package game;

import javax.microedition.lcdui.Image;

/** The selected server's address, and the image of the loading display. */
public final class GameData {
    /**
     * Both stay null until something sets them.
     */
    public static String serverAddress;
    public static Image loadingImage;
}
