/*
 * Mutable holder that pairs a byte tag with an int index.
 */
package app.layout;

public final class EntryRef {
    public byte tag;
    public int   index;

    public EntryRef() {
    }
}
