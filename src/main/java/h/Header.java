/*
 * Plain data holder whose public fields start at zero or null until a caller assigns them, plus a
 * static lookup that turns a small index into a shared name string.
 */
package h;

public final class Header
{
    public int                                                                 version;
    /**
     * Width, height and depth are 16-bit shorts, so they range from -32768 to 32767, and narrowing
     * a larger int into them wraps without error.
     */
    public short                                                               width;
    public short                                                              height;
    public short                                                               depth;
    public String                                                              title;
    public byte                                                               flags;
    public String                                                              author;
    public int                                                                offset;
    public int                                                                  size;
    public int                                                                 limit;
    public int                                                                   tag;
    public String                                                               note;

    // Indices 0 to 2 select one of the shared name strings; any other index gives an empty string.
    public static String describe(final int index)
    {
        // The checks return at the first match, so describe(-1) or describe(3) falls through every
        // branch and returns an empty string rather than null.
        if (index == 0)
        {
            return Names.first;
        }
        if (index == 1)
        {
            return Names.second;
        }
        if (index == 2)
        {
            return Names.third;
        }
        return "";
    }
}
