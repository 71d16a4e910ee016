package app.state3;

public final class Entry {
  public Item   item;
  public int    state;
  public byte   type;

  // Default constructor
  public Entry() {
  }

  // Looks up the item by index in the registry and stores the state
  public Entry(int app, int offset) {
    // Throws if app is outside the registry's items array bounds.
    item = ItemRegistry.getInstance()
        .items[app];
    state = offset;
  }

  // Key made of the item's name and the state, joined with '#'
  public final String key() {
    // Throws NullPointerException when item is null, as after the default constructor.
    return Strings.join(item.name, "#", new StringBuffer(String.valueOf(state)).toString());
  }
}
