/*
 * Holds per-sprite animation and offset fields plus a shared big shadow image, loaded into a
 * static field when the class initializes, after it registers through Static.regClass.
 * setPendingState records a new state and raises an inherited change flag, which stays set until
 * clearStateChanged resets it.
 */
package app3;

import javax.microedition.lcdui.Image;

import g.Frame;
import game.ImageLoader;
import r.BaseSprite;

public final class SpriteAssets extends BaseSprite {

    // === Static data ===

    private static Image shadowBigImage;
    private static ImageLoader mobHpTexture;

    // === Instance fields ===

    public int shadowX;
    public int shadowY;

    private int drawOffsetX;
    private int drawOffsetY;

    private boolean active;
    private int animFrame;
    /**
     * Starts true, unlike active, which defaults to false.
     */
    private boolean visible = true;

    private int frameDelay;
    private int frameCount;

    private Frame[] frames;
    private int[] frameWidths;
    private byte frameFlags;
    private int[] frameIds;
    private int[] frameTimes;
    private int[] frameOffsetsX;
    private int[] frameOffsetsY;

    static {
        Static.regClass(34);
        cinitclone();
    }

    /**
     * Public, so it can run again; each call reloads the shadow image and replaces the shared
     * static.
     */
    public static void cinitclone() {
        String path = "/mainImage/shadowBig.png";
        Image currentImagePlaceholder = ImageLoader.loadImage(path);
        shadowBigImage = currentImagePlaceholder;

        // Loaded for its side effect only; the result is not kept here.
        String path2 = "/mainImage/myTexture2dmobHP.png";
        ImageLoader.loadImage(path2);
    }

    public final void setPendingState(short state) {
        // Both fields are inherited; a second call before clearing just overwrites pendingState,
        // keeping the flag raised.
        stateChanged = true;
        pendingState = state;
    }

    public final void clearStateChanged() {
        stateChanged = false;
    }

}
