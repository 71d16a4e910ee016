package r;

import java.util.Random;

import javax.microedition.lcdui.game.Sprite;

/**
 * The eight directions a dart is drawn in (0 right, counter-clockwise by 45 degrees): the image of
 * each (0 level, 1 slanting, 2 upright) and the Sprite transform that turns it.
 */
public final class Direction {
    /**
     * Directions 0 and 4 use the level image, 2 and 6 the upright one, the rest the slanting one.
     */
    public static final byte[] frameIndex = { 0, 1, 2, 1, 0, 1, 2, 1 };
    public static final int[] transforms = { Sprite.TRANS_NONE, Sprite.TRANS_NONE, Sprite.TRANS_NONE,
            Sprite.TRANS_MIRROR, Sprite.TRANS_MIRROR, Sprite.TRANS_ROT180, Sprite.TRANS_MIRROR_ROT180,
            Sprite.TRANS_MIRROR_ROT180 };
    public static final Random random = new Random();

    /** The direction nearest to an angle counted counter-clockwise. */
    public static int fromAngle(int angle) {
        // Adding 22 rounds to the nearest 45 degrees: 23 gives 1, 337 gives 7, 338 wraps to 0.
        return FixedMath.wrapAngle(angle + 22) / 45;
    }
}
