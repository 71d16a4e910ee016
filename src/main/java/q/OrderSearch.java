/*
 * Positions this object against another SearchBase: when their centres are close enough to
 * overlap, it moves beside the other with no pending move; otherwise it flags one as pending.
 */
package q;

public final class OrderSearch extends SearchBase
{
    public final void reset()
    {
        low = 0;
        low = 0;
        step = 1;
        state = -3;
        // Velocity starts opposite to the direction chosen by the last locate call.
        velocity = -direction;
        pending = 0;
    }

    public final void locate(SearchBase current)
    {
        matched = null;
        state = 0;
        velocity = 0;
        step = 3;
        counter = 0;
        // Equal x counts as to the left, giving -1.
        direction = current.x > x ? 1 : -1;
        int lo = current.x;
        int hi = current.y;
        // Overlap means centre distance under twice each half-size, e.g. halfWidth 10 needs a gap
        // under 20.
        if (Maths.abs(lo - x) < halfWidth << 1 && Maths.abs(hi - y) < halfHeight << 1)
        {
            // Overlapping the other one: move beside it on the near side
            if (x < lo)
            {
                x = lo - halfWidth;
            }
            else
            {
                x = lo + halfWidth;
            }
            pending = 0;
            return;
        }
        pending = 1;
    }

    public final int begin()
    {
        return low;
    }

    public final int margin()
    {
        return y - 50;
    }

    public final int size()
    {
        return 40;
    }
}
