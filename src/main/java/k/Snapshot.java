/*
 * Mutable record of twelve public fields; only ready has an explicit initializer.
 */
package k;

public final class Snapshot {
  public Owner owner;
  public short mode;
  public int index;
  public long timestamp;
  public int flags;
  public long offset;
  public int size;
  public int capacity;
  public int position;
  public boolean ready = false;
  public short version;
  public String label;
}
