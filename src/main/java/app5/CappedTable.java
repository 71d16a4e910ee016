/*
 * A Hashtable that prints a warning naming the table whenever a put finds more than 1000 entries,
 * yet still stores the entry; short keys are boxed to Short.
 */
package app5;

import java.util.Hashtable;

public final class CappedTable
        extends Hashtable {
    private String nam;

    public CappedTable(String s) {
        nam = s;
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object put(Object o, Object o2) {

        // 5 * 200 is 1000, checked before inserting, so the first warning comes on the put that
        // finds 1001 entries.
        if (size() > 5 * 200) {
            System.out.println("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= " + nam);
        }

        return super.put(o, o2);
    }

    /** Keyed by a short id, as the registries keep their templates and skills. */
    public final Object put(short key, Object o2) {
        return put(new Short(key), o2);
    }

    public final Object get(short key) {
        return get(new Short(key));
    }

    public final synchronized Object remove(Object o) {
        return super.remove(o);
    }
}
