/*
 * Game object for a shadow sprite whose class setup loads a shared shadow image once, and whose
 * frame changes go into inherited frame state with a flag that stays set until cleared.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ShadowSprite extends GameObject {
    private static Image shadowBigImage;
    private static Texture shadowTexture;

    public int frameX;
    public int frameY;
    private int width;
    private int height;
    private boolean visible;
    private int frameIndex;
    private boolean active = true;
    private int shadowOffsetX;
    private int shadowOffsetY;
    private Sprite[] sprites;
    private int[] frameStarts;
    private byte flags;
    private int[] frameDurations;
    private int[] frameWidths;
    private int[] frameHeights;
    private int[] frameOffsets;

    static {
        // Registration runs before the image loading in cinitclone, as the static block orders
        // them.
        Static.regClass(34);
        cinitclone();
    }

    public static void cinitclone() {
        shadowBigImage = ImageLoader.loadImage("/mainImage/shadowBig.png");
        ImageLoader.loadImage("/mainImage/myTexture2dmobHP.png");
    }

    /**
     * The frame is stored as given, with no range check, and the flag stays set until
     * clearFrameChanged runs.
     */
    public final void setFrame(short frame) {
        frameChanged = true;
        currentFrame = frame;
    }

    public final void clearFrameChanged() {
        frameChanged = false;
    }

}
