/*
 * Mutable field bag tying a Header to size, timing, offset and counters; enabled starts false.
 */
package app3;

public final class Record {
    public Header header;
    public short type;
    public int size;
    public long timestamp;
    public int flags;
    public long offset;
    public int count;
    public int limit;
    public int mode;
    public boolean enabled = false;
    public short version;
    public String name;
}
