/*
 * Locks onto a task: sortBy resets counters, faces the task, then either snaps beside it or flags
 * an approach; isSkippable tests code.
 */
package app5;

import app.BaseTask;
import app.MathUtil;

public class Sorter
        extends RangeChecker {

    public void reset() {
    }

    public final void sortBy(final BaseTask basicArray) {
        target = basicArray;
        frameIndex = 0;
        timer = 0;
        stage = 3;
        limit = 0;
        // Equal x positions give -1, so the sorter faces left.
        facing = basicArray.posX
                > posX
                ? 1 : -1;
        int targetX = basicArray.posX;
        int targetY = basicArray.posY;
        // Within twice the spacing on both axes: snap next to the target and stop approaching
        if (MathUtil.abs(targetX
                - posX)
                < spacingX
                << 1
                && MathUtil.abs(targetY
                - posY)
                < spacingY
                << 1) {
            // E.g. spacingX 10, posX 5, targetX 20: distance 15 is under 20, so posX becomes 10.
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
        // Too far on either axis, so the position stays unchanged.
        approachState = 1;
    }

    final boolean isSkippable() {
        // Codes 58 to 65, 67 and 68 are skippable; 66 is excluded.
        if (code >= 58
                && code <= 65
                || code == 67
                || code == 68) {
            return true;
        }
        return false;
    }
}
