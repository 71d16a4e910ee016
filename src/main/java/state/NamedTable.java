/*
 * Hashtable tagged with a name; every put into a table already holding over 1000 entries first
 * prints that name to standard output.
 */
package state;

import java.util.Hashtable;

public final class NamedTable extends Hashtable {
    private String name;

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object put(Object key, Object value) {
        // Checked before inserting, so replacing an existing key also warns.
        if (size() > 1000) {
            System.out.println(new StringBuffer("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= ")
                    .append(this.name).toString());
        }
        return super.put(key, value);
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public NamedTable(String name) {
        this.name = name;
    }
}
