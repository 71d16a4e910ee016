/*
 * Named Hashtable that prints a console warning naming itself when put is called on a large table.
 */
package game4;

import java.util.Hashtable;

public final class DebugTable
  extends Hashtable
{
  private String name;

  public DebugTable(String str)
  {
    name = str;
  }

  public final synchronized void clear()
  {
    super.clear();
  }

  public final synchronized Object put(Object obj, Object obj1)
  {
    // Checked before inserting, so warnings start once 1001 entries exist, even when put only
    // replaces a key.
    if (super.size() > 1000)
    {
      System.out.println((new StringBuffer()).append("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= ").append(name).toString());
    }
    return super.put(obj, obj1);
  }

  public final synchronized Object remove(Object obj)
  {
    return super.remove(obj);
  }
}
