package app5;

public final class Sorter
        extends Sprite {

    public final void reset() {
    }

    public final void sortBy(final Actor basicArray) {
        target = basicArray;
        frameIndex = 0;
        frameTimer = 0;
        speed = 3;
        waitTimer = 0;
        // Faces right only when the target is strictly to the right; equal x faces left.
        direction = basicArray.x
                > posX
                ? 1 : -1;
        int targetX = basicArray.x;
        int targetY = basicArray.y;
        // Within twice the spacing on both axes: snap next to the target and stop approaching
        if (MathUtil.abs(targetX
                - posX)
                < spacingX
                << 1
                && MathUtil.abs(targetY
                - posY)
                < spacingY
                << 1) {
            // Lands one spacing on the same side it approached from, so the sprite never jumps
            // past the target; vertical position is left as is.
            if (posX
                    < targetX) {
                posX = targetX
                        - spacingX;
            } else {
                posX = targetX
                        + spacingX;
            }
            approachState = 0;
            return;
        }
        // Too far on either axis, so the approach continues.
        approachState = 1;
    }

    final boolean isSkippable() {
        if (code >= 58
                && code <= 65
                || code == 67
                || code == 68) {
            return true;
        }
        return false;
    }
}
