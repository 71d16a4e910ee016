package app;

/** A line of an item's info, and the item level it belongs to (0: the item's base lines). */
public final class Entry {
    /**
     * Stored as a byte, so a level must lie between -128 and 127.
     */
    public byte level;
    public String text;

    public Entry(byte level, String text) {
        this.level = level;
        this.text = text;
    }

    public final String getText() {
        return text;
    }
}
