/*
 * Hashtable tagged with a name; put prints that name to standard output whenever the table already
 * holds more than 1000 entries.
 */
package q;

import java.util.Hashtable;

public final class NamedTable extends Hashtable {
    private String name;

    public NamedTable(String name) {
        this.name = name;
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object put(final Object key, final Object value) {
        final int heavy = 1000;

        // Size is checked before inserting, so with 1001 entries even replacing an existing key
        // prints.
        if (size() > heavy)
            System.out.println("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= " + name);

        return super.put(key, value);
    }

    public final synchronized Object remove(final Object key) {
        return super.remove(key);
    }

}
