/*
 * Loads one shadow image into a static field when the class is initialized, so every instance
 * shares it, and declares per-instance shadow settings and buffers alongside. The static
 * initializer registers the class before loading the image.
 */
package game;

import javax.microedition.lcdui.Image;

public final class ShadowImages extends ResourceTask {
    private static Image shadowBigImage;
    private static ShadowTable shadowOffsetTable;
    public int shadowWidth;
    public boolean shadowVisible;
    private int shadowRowCount;
    private int shadowColumnCount;
    private boolean shadowDirty;
    private int shadowPaletteIndex;
    /**
     * Starts true, whereas the other boolean fields default to false.
     */
    private boolean shadowEnabled = true;
    private int shadowStepX;
    private int shadowStepY;
    private boolean shadowFlipped;
    private boolean shadowClipped;
    private int shadowBlurRadius;
    private int shadowCacheIndex;
    private Tile[] shadowTiles;
    private int[] shadowIndexBuffer;
    private byte shadowMask;
    private int[] shadowAlphaBuffer;
    private int[] shadowColorBuffer;
    private int[] shadowHeightBuffer;
    private int[] shadowWidthBuffer;
    private int[] shadowOriginBuffer;
    private int[] shadowScaleBuffer;
    private int[] shadowOffsetBuffer;
    private int[] shadowBoundsBuffer;
    private int[] shadowLevelBuffer;
    private boolean shadowReady;

    static {
        // Runs before cinitclone, so registration always comes before the image load.
        Static.regClass(70);
        cinitclone();
    }

    // Loads the shared big shadow image.
    public static void cinitclone() {
        // Reassigns the static field, so a later call replaces the image seen by every instance.
        shadowBigImage = ImageLoader.loadImage("/mainImage/shadowBig.png");
    }

}
