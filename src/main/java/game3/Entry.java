/*
 * Plain mutable record of an entry's text, item, flags, margin and timing values.
 */
package game3;

public final class Entry {

  public Entry() {
  }

  public Entry(String text) {
    this.limit = 70;
    this.text = text;
    // Limit ends at 20, replacing the 70 set above.
    this.limit = 20;
  }

  public String text;
  public int limit;
  public Item item;
  public boolean visible;
  public boolean enabled;
  public int margin;
  public long timeout;
  public long interval;
}
