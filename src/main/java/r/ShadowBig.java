/*
 * Declares a sprite subclass whose shown behaviour is loading one shared shadow image into a
 * static field during class initialization.
 */
package r;

import javax.microedition.lcdui.Image;

import g.Frame;
import game.ImageLoader;

public final class ShadowBig extends BaseSprite {

    /**
     * Static, so all instances share one image, assigned by cinitclone from the class initializer.
     */
    public static Image shadowBigImage;
    private static ImageLoader helperRef;
    public int frameCount;
    public boolean visible;
    private int xPos;
    private int yPos;
    private boolean frameDirty;
    private int totalFrames;
    /**
     * Starts true, while every other boolean field defaults to false.
     */
    private boolean frameLoaded = true;
    private int width;
    private int height;
    private boolean loaded;
    private boolean ready;
    private int currentFrame;
    private int frameDelay;
    private Frame[] frames;
    private int[] offsetX;
    private byte flags;
    private int[] xArray;
    private int[] srcIndices1;
    private int[] srcIndices2;
    private int[] widths;
    private int[] heights;
    private int[] alphaValues;
    private int[] colors;
    private int[] extraBuffer;
    private int[] auxBuffer;
    private boolean animating;

    static {
        Static.regClass(70);
        // Runs after the registration call, so the image loads once when the class is initialized,
        // not per instance.
        cinitclone();
    }

    // Loads the shared shadow image used by every instance.
    public static void cinitclone() {
        shadowBigImage = ImageLoader.loadImage("/mainImage/shadowBig.png");
    }
}
