/*
 * Points an entity at a target entity, sorts kind codes into separator or not, and loads key and
 * value arrays; approach and init both set state to 3 and reset frame.
 */
package app3;

public final class KeyedSorter
extends SorterBase
{
    public final void stop()
    {
    }

    public final void approach(Entity entity)
    {
        target = entity;
        timer = 0;
        counter = 0;
        state = 3;
        frame = 0;
        // Equal x counts as left, giving -1.
        direction = entity.x > x ? 1 : -1;
        int targetX = entity.x;
        int targetY = entity.y;
        // Close enough on both axes: move to one range's distance beside the target.
        if(MathUtil.abs(targetX - x) < rangeX << 1 && MathUtil.abs(targetY - y) < rangeY << 1)
        {
            // Example: target x 100, rangeX 10, x 85 puts x at 90.
            if(x < targetX)
                x = targetX - rangeX;
            else
                x = targetX + rangeX;
            outOfRange = 0;
            return;
        }
        // Position stays unchanged when either axis reaches twice the range.
        outOfRange = 1;
    }

    final boolean isSeparator()
    {
        // Kind 66 is excluded between the two ranges.
        if(kind >= 58 && kind <= 65 || kind == 67 || kind == 68)
            return true;

        return false;
    }

    public final void init(Entity[] keys, int[] values, byte flag)
    {
        state = 3;
        entries = keys;
        weights = values;
        mode = flag;
        frame = 0;
    }

}
