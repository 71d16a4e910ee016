/*
 * Mutable public-field record holding an Entry reference; no methods.
 */
package worker;

public final class Snapshot {

    public Entry base;
    public short code;
    public int width;
    public long timestamp;
    public int depth;
    public long offset;
    public int index;
    public int size;
    public int rank;
    /**
     * Equals the default boolean value anyway.
     */
    public boolean dirty = false;
    public short flags;
    public String label;

}
