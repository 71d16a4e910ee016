package game6;

public final class SortTask extends BaseActor
{
    public final void idle()
    {
    }

    public final void setTarget(Unit target)
    {
        this.target = target;
        stepCount = 0;
        waitCount = 0;
        phase = 3;
        targetIndex = 0;
        // Facing is 1 when the target lies to the right, otherwise -1, including when both x
        // values are equal.
        facing = target.x > x ? 1 : -1;
        int targetX = target.x;
        int targetY = target.y;
        // Close enough: stand right beside the target instead of moving towards it
        if (MathUtil.abs(targetX - x) < width << 1 && MathUtil.abs(targetY - y) < height << 1)
        {
            if (x < targetX)
            {
                // Example: width 10, x 35, targetX 50 gives a gap of 15, under 20, so x snaps to
                // 40.
                x = targetX - width;
            }
            else
            {
                x = targetX + width;
            }
            // moveState 0 marks the adjacent case, and the distant case below sets 1.
            moveState = 0;
            return;
        }
        moveState = 1;
    }

    final boolean isSpecialState()
    {
        // States 58 through 65 and 67, 68 count, but 66 does not.
        if (state >= 58 && state <= 65 || state == 67 || state == 68)
        {
            return true;
        }
        return false;
    }

    public final void setTargets(Unit[] targets, int[] values, byte mode)
    {
        // Unlike setTarget, this leaves stepCount, waitCount and moveState unchanged.
        phase = 3;
        this.targets = targets;
        targetValues = values;
        targetMode = mode;
        targetIndex = 0;
    }
}
