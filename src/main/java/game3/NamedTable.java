/*
 * A Hashtable with a name, which it prints to standard output when a put finds more than 1000
 * entries already held.
 */
package game3;

import java.util.Hashtable;

public final class NamedTable
  extends Hashtable
{
  private String name;
  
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
    // Size is checked before inserting, so printing starts at the 1002nd put; the entry is still
    // stored.
    if (size() > 1000) {
      System.out.println("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= " + this.name);
    }
    return super.put(key, value);
  }
  
  public final synchronized Object remove(Object key)
  {
    return super.remove(key);
  }
}
