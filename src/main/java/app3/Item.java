/*
 * Plain data record for an item's text, start and end values, index, detail and flags.
 */
package app3;

public final class Item {
  public long start;
  public long end;
  public int index;
  public String text;
  public ItemDetail detail;
  public boolean visible;
  public int mode;
  public boolean enabled;

  public Item(String text) {
    this.mode = 70;
    this.text = text;
    // The text constructor ends with mode 20; the no-argument one leaves it 0.
    this.mode = 20;
  }

  public Item() {
  }
}
