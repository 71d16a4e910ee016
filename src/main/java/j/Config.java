/*
 * Mutable record of public fields with no methods; only dirty has an explicit initializer, false.
 */
package j;

public final class Config {
  
  public Element element;
  public short kind;
  public int flags;
  public long position;
  public int size;
  public long timestamp;
  public int offset;
  public int length;
  public int count;
  public boolean dirty = false;
  public short version;
  public String name;
}
