package app5;

/** A position in a list of entries. */
public final class Cursor {
    /**
     * Nothing here keeps position within entries.
     */
    public int position;
    public Object[] entries;
}
