package state;

import javax.microedition.lcdui.Image;

/** An image of the source registry, with the number of frames stacked in it. */
public final class LoadedImage {
    public final Image image;
    /**
     * The frames are stacked in the one image. The count is stored as given, without checking it
     * against the image.
     */
    public final int frames;

    public LoadedImage(Image image, int frames) {
        this.image = image;
        this.frames = frames;
    }
}
