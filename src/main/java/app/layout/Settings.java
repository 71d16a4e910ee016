/*
 * Mutable bag of one Entry reference, a tag and numeric fields, with no behaviour.
 */
package app.layout;

public final class Settings {

    public Entry entry;

    public short kind;
    public int level;
    public long stamp;

    public int size;
    public long delay;

    public int code;
    public int weight;
    public int rank;

    public boolean ready = false;

    public short slot;

    public String tag;
}
