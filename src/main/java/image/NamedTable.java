/*
 * Hashtable that carries a name, given at construction, and prints a console warning with that
 * name whenever an insert is made while it already holds more than 1000 entries; clear and remove
 * simply delegate.
 */
package image;

import java.util.Hashtable;

public final class NamedTable extends Hashtable
{

    public NamedTable(String name)
    {
        this.name = name;
    }

    public final synchronized void clear()
    {
        super.clear();
    }

    public final synchronized Object put(Object key, Object value)
    {
        // The size is checked before inserting, so a put into a table of 1001 entries prints, and
        // every later put prints again.
        if(this.size() > 1000) {
            System.out.println("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= " + name);
        }
        return super.put(key, value);
    }

    public final synchronized Object remove(Object k)
    {
        return super.remove(k);
    }

    private String name;
}
