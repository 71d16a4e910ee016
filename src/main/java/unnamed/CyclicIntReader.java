/*
 * Steps an inherited index cyclically through an int array, caching the reached element.
 */
package unnamed;

public final class CyclicIntReader extends ReaderBase
{
    public final void step(int[] data)
    {
        ++index;
        // Past the last element, index wraps to zero, restarting the cycle.
        if (index > data.length - 1)
        {
            index = 0;
        }
        current = data[index];
    }
    public final void reset()
    {
    }
}
