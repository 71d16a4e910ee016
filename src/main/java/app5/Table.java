/*
 * Pairs an int value with a registry entry looked up by index, and describes it through that
 * entry's label.
 */
package app5;

import app5.Registry.Entry;

public final class Table {
    public int first;
    public byte second;
    public Entry entry;

    public Table() {
    }

    /**
     * The index must lie within the registry's entries array, or the lookup throws; second keeps
     * its default zero.
     */
    public Table(final int index, final int value) {
        this.first = value;
        this.entry = Registry.instance().entries[index];
    }

    /**
     * The entry must be set first, as the no-argument constructor leaves it null.
     */
    public final String describe() {
        return r.Entry.replace(this.entry.label, "#", String.valueOf(this.first));
    }
}
