package game3;

public final class Table
{
  public byte kind;
  public int value;

  public ItemType items;

  public Table() {}  //  Empty constructor

  public Table(int k, int v)
  {
    value = v;

    // k must be a valid itemTypes index; kind stays zero, and the no-argument constructor leaves
    // items null.
    items = GameData.getInstance().itemTypes[k];
  }

  // Puts the value in place of '#' in the item type's label.
  public final String describe()
  {
    return TextUtil.replace(items.label,
            "#",
            new StringBuffer(String.valueOf(value)).toString());
  }
}
