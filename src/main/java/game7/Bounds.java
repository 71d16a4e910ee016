/*
 * Mutable integer range holder; the two-argument constructor sets only low and high, so step,
 * count and offset stay zero.
 */
package game7;

public final class
    Bounds
{
    public int     low = 0;
    public int     high = 0;
    public int     step;
    public int     count;
    public int     offset;
    public Bounds()
        { }

    public Bounds( int lowBound, int highBound )
        {
        this.low = lowBound;
        this.high = highBound;
        }
}
