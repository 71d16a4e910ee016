/*
 * Holds position, animation and frame-table state for each shadow object; class initialization
 * registers the class and loads one large image that all instances share.
 */
package g;

import javax.microedition.lcdui.Image;

public final class ShadowAssets extends Layouts {
    /**
     * Static, so the image is loaded once per class and shared rather than held per object.
     */
    private static Image shadowBigImage;
    private static ShadowRenderer shadowRenderer;
    public int currentFrame;
    public boolean active;
    private int posX;
    private int posY;
    private boolean moving;
    private int direction;
    /**
     * Starts true, while the other boolean fields default to false.
     */
    private boolean visible = true;
    private int width;
    private int height;
    private boolean mirrored;
    private boolean dirty;
    private int animationTick;
    private int animationDelay;
    private ShadowPart[] parts;
    private int[] frameIds;
    private byte layer;
    private int[] frameOffsetsX;
    private int[] frameOffsetsY;
    private int[] frameWidths;
    private int[] frameHeights;
    private int[] frameDurations;
    private int[] sequenceStarts;
    private int[] sequenceLengths;
    private int[] anchorsX;
    private int[] anchorsY;
    private boolean loaded;

    static {
        Static.regClass(70);
        // Runs inside the static initializer after registration, so the image is loaded before any
        // instance is constructed.
        cinitclone();
    }

    // Loads the shared large shadow image.
    public static void cinitclone() {
        shadowBigImage = ImageLoader.loadImage("/mainImage/shadowBig.png");
    }
}
