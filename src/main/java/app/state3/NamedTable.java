/*
 * Named Hashtable with synchronized, final put, remove and clear that delegate to Hashtable.
 */
package app.state3;

import java.util.Hashtable;

public final class NamedTable
        extends Hashtable {
    private String name;

    public NamedTable(String name) {
        this.name = name;
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object put(Object key, Object value) {
        // Checked before inserting: once the table holds 1001 entries, every later put prints the
        // name, even one replacing an existing key.
        if (size() > 1000) {
            System.out.println(new StringBuffer("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= ").append(name).toString());
        }
        return super.put(key, value);
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }
}
