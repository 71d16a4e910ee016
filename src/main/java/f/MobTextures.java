/*
 * A game entity whose static initializer registers the class and loads shared shadow and mob
 * images once, while each instance holds sprite, animation and texture fields plus a status flag
 * that setStatus raises with a value and clearStatus lowers.
 */
package f;

import javax.microedition.lcdui.Image;

public final class MobTextures
				extends GameEntity {

    private static Image shadowImage;

    private static MobResource mobResource;

    public int spriteX;
    public int spriteY;
    private int animFrame;
    private int animDelay;
    private boolean visible;
    private int state;
    private boolean active = true;
    private int score;
    private int timer;
    private SpriteFrame[] frames;
    private int[] pixelData;
    private byte alpha;
    private int[] palette;
    private int[] widths;
    private int[] heights;
    private int[] offsets;

    static {
        Static.regClass(34);
        // Runs at class initialization, right after registration, so shadowImage is set before any
        // instance exists.
        cinitclone();
    }

    public static void cinitclone() {
        shadowImage =
                ImageLoader.loadImage("/mainImage/shadowBig.png");
        // Loaded for its side effect only; the result is not kept here.
        ImageLoader.loadImage("/mainImage/myTexture2dmobHP.png");
    }

    public final void setStatus(short s) {
        statusActive = true;
        statusValue = s;
    }

    public final void clearStatus()
                    {
        // Only the flag is lowered, so statusValue keeps the last value given to setStatus.
        statusActive = false;
    }
}
