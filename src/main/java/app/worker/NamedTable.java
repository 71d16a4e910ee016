/*
 * A Hashtable that carries a name given at construction and prints that name to standard output on
 * inserts once the table grows large; clear and remove only delegate to Hashtable.
 */
package app.worker;

import java.util.Hashtable;

public final class NamedTable extends Hashtable {

    public NamedTable(String s) {
        name = s;
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object put(Object obj, Object obj1) {
        // This prints once the table already holds 1001 or more entries, on every put from then
        // on, including puts that only replace an existing key's value.
        if (size() > 1000) System.out.println((new StringBuffer()).append("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= ").append(name).toString());
        return super.put(obj, obj1);
    }

    public final synchronized Object remove(Object obj) {
        return super.remove(obj);
    }

    private String name;
}
