package game;

import javax.microedition.lcdui.Image;

/**
 * The page markers a text panel draws, empty and filled. No file of the tree names their image
 * files, so they stay unset until a loader sets them; a panel draws them only when it has markers.
 */
public final class Images {
    public static Image markerOn;
    public static Image markerOff;

    /** How far right of its 20-pixel slot's start a marker is centred: half its width. */
    public static int imageOffset(Image image) {
        // A 10-pixel-wide marker gives 5; the image must not be null.
        return image.getWidth() / 2;
    }
}
