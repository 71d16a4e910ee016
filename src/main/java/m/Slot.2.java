/*
 * Mutable holder of a Node reference plus numeric and text fields.
 */
package m;

public final class Slot {
    public Node ref;
    public short code;
    public int index;
    public long total;
    public int flags;
    public long stamp;
    public int tag;
    public int level;
    public int mode;
    /**
     * Explicit false matches the default a boolean field would get anyway.
     */
    public boolean enabled = false;
    public short size;
    public String text;
}
