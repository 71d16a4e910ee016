/*
 * Binds an integer value to a catalog definition whose text templates the key.
 */
package app.state5;

public final class Entry {
  public int            value;
  public byte          code;
  public Definition
                lookup;

  public Entry () {}
  /**
   * Index i picks the definition from the catalog singleton's array; an index outside that array
   * throws.
   */
  public Entry (int i, int v) { value = v; lookup = Catalog.getInstance().definitions[i]; }
  /**
   * Key replaces "#" in the definition text with the decimal value, through StringUtil.
   */
  public final String key() { return StringUtil.replace(lookup.text, "#", new StringBuffer( String.valueOf(value)).toString()); }
}
