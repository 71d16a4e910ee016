/*
 * Pairs a size with a holder fetched by index from HolderTable; describe joins the holder's name,
 * "#" and the size.
 */
package app.text2;

public final class Slot {
  public int size;
  public byte mark;
  public Holder holder;

  public Slot() {}

  public Slot(int index, int value) {
    size = value;
    holder = HolderTable.getInstance().holders[index];
  }

  public final String describe() {
    return TextUtil.join(holder.name, "#", new StringBuffer(String.valueOf(size)).toString());
  }
}
