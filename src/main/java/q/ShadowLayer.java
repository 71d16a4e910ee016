/*
 * Loads a shadow image shared by every instance when the class initializes, and lets callers set
 * or clear a level value and its flag, both inherited from BaseLayer.
 */
package q;

import javax.microedition.lcdui.Image;

public final class ShadowLayer
extends BaseLayer {
    private static Image shadowImage;
    private static Sprite imageLoader;
    public int frameWidth;
    public int frameHeight;
    private int frameIndex;
    private int frameCount;
    private boolean looping;
    private int elapsed;
    private boolean visible = true;
    private int alpha;
    private int scale;
    private Frame[] frames;
    private int[] frameTimes;
    private byte flags;
    private int[] offsetsX;
    private int[] offsetsY;
    private int[] sourceX;
    private int[] sourceY;

    static {
        Static.regClass(34);
        cinitclone();
    }

    public static void cinitclone() {
        // Static, so one decoded image serves all layers, and cinitclone reassigns it for all of
        // them when called again.
        shadowImage = Resources.loadImage("/mainImage/shadowBig.png");
        // Preloaded; the returned image is not kept here.
        Resources.loadImage("/mainImage/myTexture2dmobHP.png");
    }

    public final void setLevel(short n) {
        this.hasLevel = true;
        this.level = n;
    }

    /**
     * Only the flag is reset, and level keeps its last value.
     */
    public final void clearLevel() {
        this.hasLevel = false;
    }

}
