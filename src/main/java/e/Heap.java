/*
 * Heap holds motion state inherited from BaseHeap. resetState restarts it at phase 1, moving
 * against its direction. siftDown clears motion, faces toward another heap and snaps beside it
 * when both axes are within twice spacing and tolerance; otherwise it sets outOfRange.
 */
package e;

public final class Heap
    extends BaseHeap
{

    public final void resetState()
    {
        elapsed = 0;
        elapsed = 0;
        phase = 1;
        offset = -3;
        velocity = -direction;
        outOfRange = 0;
    }

    public final void siftDown(BaseHeap other)
    {
        target = null;
        offset = 0;
        velocity = 0;
        phase = 3;
        delay = 0;
        // Equal cursors give -1.
        direction = other.cursor > cursor ? 1 : -1;
        int i = other.cursor;
        int i1 = other.limit;
        // Close enough on both axes: place this one right beside the other
        if(IntMath.abs(i - cursor) < spacing << 1 && IntMath.abs(i1 - limit) < tolerance << 1)
        {
            // E.g. cursor 100, other at 110, spacing 20: 10 < 40, so cursor becomes 90.
            if(cursor < i)
                cursor = i - spacing;
            else
                cursor = i + spacing;
            outOfRange = 0;
            return;
        }
        outOfRange = 1;
    }

    public final int getCursor()
    {
        return cursor;
    }

    public final int getLimit()
    {
        // The stored limit is left unchanged.
        return limit - 50;
    }

    public final int getStep()
    {
        return 40;
    }
}
