/*
 * Hashtable tagged with a name that put prints to the console once the table grows large.
 */
package app.state4;

import java.util.Hashtable;

public final class NamedTable
extends Hashtable
{
  private String name;

  public NamedTable(String name)
  {
    this.name = name;
  }
  public final synchronized void clear() {
    super.clear();
  }

  public final synchronized Object put(Object key, Object value) {
    // Size is checked before the insert, so the line first prints on the put made while 1001
    // entries exist.
    if (size() > 1000) {
      System.out.println(new StringBuffer("HASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS name= ").append(this.name).toString());
    }
    return super.put(key, value);
  }

  public final synchronized Object remove(Object key)
  {
    return super.remove(key);
  }
}
