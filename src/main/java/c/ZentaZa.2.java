/*
 * Keeps one shared static KeyedTable of TableEntry items, stored under each item's key and fetched
 * by short key.
 */
package c;

public final class ZentaZa {
  public static KeyedTable queue;

  static {
    Static.regClass(7);
    cinitclone();
  }

  // (Re)creates the table; also run from the static initializer.
  public static void cinitclone() {
    queue = new KeyedTable("VSKILL");
  }

  public static void add(TableEntry item) {
    queue.put(item.key,
        item);
  }

  public static TableEntry get(short key) {
    return (TableEntry) queue.get(key);
  }

  /**
   * Afterwards add and get throw NullPointerException until cinitclone runs again.
   */
  public static void clears() {
    queue = null;
  }
}
