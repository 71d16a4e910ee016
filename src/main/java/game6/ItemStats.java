package game6;

/**
 * Plain data holder for a set of item-related values.
 */
public final class ItemStats {
    /**
     * Public mutable fields with no checks; callers read and write directly.
     */
    public byte A;
    public byte B;
    public byte C;
    public int  count;
    public String   label;
    public Stats    stats;
    public byte     flag;
}
