/*
 * Pairs a registry table with a size for display.
 */
package game7;

public final class Cache {

    public Table table;
    public byte mode;
    public int size;

    public Cache() {

    }

    public Cache(int index, int value) {
        size = value;
        // Picks the table at this index from the shared Registry tables array.
        table = Registry.instance().tables[index];
    }

    public final String display() {
        return Strings.join(table.name, "#", String.valueOf(size));
    }
}
