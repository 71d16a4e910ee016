/*
 * A game object that, when handed a target, resets its step and animation counters and faces
 * toward it. If the target lies within twice its width and height, it moves right beside the
 * target and sets mode 0. Otherwise it sets mode 1. It also tests its type id against a fixed set.
 */
package game4;

public final class CharRangeCheck extends GameObject
{
    public final void onIdle()
    {
    }

    public final void setTarget(Target ii)
    {
        target = ii;
        actionTimer = 0;
        stepCounter = 0;
        remainingSteps = 3;
        frameIndex = 0;
        // When the x values are equal, the result is -1, so it faces left.
        direction = ii.x
                > x
                ? 1 : -1;
        int i = ii.x;
        int i1 = ii.y;
        // Close enough to the target: move right beside it on the side we come from.
        if (MathUtil.abs(i
                - x)
                < width
                << 1
                && MathUtil.abs(i1
                - y)
                < height
                << 1)
        {
            if (x
                    < i)
            {
                // For example, with x 30, target x 50 and width 16, it ends at 34, one width left
                // of the target.
                x = i
                        - width;
            }
            else
            {
                x = i
                        + width;
            }
            mode = 0;
            return;
        }
        // Targets outside the box leave the position unchanged.
        mode = 1;
    }

    // True for type ids 58 to 65, 67 and 68.
    final boolean isSpecialType()
    {
        if (typeId
                >= 58
                && typeId
                <= 65
                || typeId
                == 67
                || typeId
                == 68)
        {
            return true;
        }
        return false;
    }
}
