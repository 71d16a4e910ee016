/*
 * A Hashtable tagged with a name; put prints that name to standard output whenever the table
 * already holds more than 1000 entries.
 */
package app;

import java.util.Hashtable;

public final class MessageTable
    extends Hashtable
{
    private String name;
  
    public MessageTable(String name)
    {
        this.name = name;
    }
    
    public final synchronized void clear()
    {
        super.clear();
    }
    
    public final synchronized Object put(Object key, Object value)
    {
        // Checked before inserting, so printing starts on the put made at 1001 entries, including
        // a put that only replaces an existing key.
        if (size() > 1000) {
            System.out.println("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= " + name);
        }
        return super.put(key, value);
    }
    
    public final synchronized Object remove(Object key)
    {
        return super.remove(key);
    }
}
