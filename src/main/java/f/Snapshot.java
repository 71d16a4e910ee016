/*
 * Mutable record linking a SnapshotSource to version, size, timing, index, three dimensions, flags
 * and a label.
 */
package f;

public final class Snapshot {
    public SnapshotSource source;
    public short version;
    public int size;
    public long timestamp;
    public int index;
    public long duration;
    public int width;
    public int height;
    public int depth;
    public boolean enabled = false;
    public short flags;
    public String label;
}
