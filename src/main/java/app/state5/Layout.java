/*
 * Mutable bag of public position, size, ordering and caption fields with no logic.
 */
package app.state5;

public final class Layout {
    public Anchor anchor;
    public short flags;
    public int top;
    public long size;
    public int bottom;
    public long timestamp;
    public int left;
    public int width;
    public int height;
    /**
     * Explicit false matches the boolean default anyway.
     */
    public boolean hidden = false;
    public short order;
    public String caption;
}
