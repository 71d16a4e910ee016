/*
 * A named Hashtable whose put prints a console warning with that name once the table is large;
 * clear and remove only delegate to Hashtable.
 */
package game7;

import java.util.Hashtable;

public final class NamedTable extends Hashtable {

    private String name;

    public NamedTable(String n) {
        super();
        this.name = n;
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object put(Object k, Object v) {
        // Size is checked before inserting, so with 1001 entries present the next put warns, even
        // one that replaces an existing key.
        if (size() > 1000) {
            System.out.println("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= " + name);
        }
        return super.put(k, v);
    }

    public final synchronized Object remove(Object k) {
        Object ret = super.remove(k);
        return ret;
    }
}
