/*
 * Plain mutable data record; fields hold language defaults until assigned.
 */
package k;

public final class ItemInfo {
  public int id;
  public short code;
  public short level;
  public String name;
  public String description;
  public int count;
  public int limit;
  public String key;
}
