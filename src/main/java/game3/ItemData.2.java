/*
 * Plain mutable record of one item's id, size, texts, count, delay and tag.
 */
package game3;

public final class ItemData {
    public int id;

    public short width;

    public short height;

    public String title;

    public String label;

    public int count;

    public int delay;

    public String tag;
}
