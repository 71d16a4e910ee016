/*
 * Plain mutable record of public fields, with no behaviour; callers set each field directly.
 */
package app.state;

public final class Entry {
    public Source source;
    public short kind;
    public int index;
    public long stamp;
    public int code;
    public long offset;
    public int length;
    public int width;
    public int height;
    /**
     * Starts false explicitly, the same as the Java default.
     */
    public boolean dirty = false;
    public short level;
    public String tag;
}
