/*
 * Keeps a labelled Hashtable that prints its label to standard output on each put once it holds
 * over 1000 entries, while other methods only delegate.
 */
package app.state5;

import java.util.Hashtable;

public final class LimitedTable
    extends Hashtable
{
    private String label;

    public LimitedTable(String s)
    {
        label = s;
    }

    public final synchronized void clear()
    {
        super.clear();
    }

    public final synchronized Object put(Object obj, Object obj1)
    {
        // warns about an unusually large table, but still stores the entry
        if(size() > 1000)
        {
            System.out.println((new StringBuffer("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= ")).append(label).toString());
            return super.put(obj, obj1);
        } else
        {
            return super.put(obj, obj1);
        }
    }

    public final synchronized Object remove(Object obj)
    {
        return super.remove(obj);
    }
}
