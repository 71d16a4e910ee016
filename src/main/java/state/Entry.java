/*
 * Holds a count of one registry item looked up by code.
 */
package state;

public final class Entry {
    public int count;
    public byte tag;

    public Item item;

    public Entry() {

    }

    public Entry(int code, int number) {
        count = number;
        // The code must index the registry's entries array or this throws.
        item = Registry.items().entries[code];
    }

    public final String displayText() {
        return Text.format(item.label, "#", count + "");
    }
}
