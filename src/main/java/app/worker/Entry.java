/*
 * Holds an id, a kind byte and a table taken from the shared registry.
 */
package app.worker;

public final class Entry {
    public int id;
    public byte kind;
    public Table items;

    public Entry() {}

    public Entry(int dispatch, int id) {
        this.id = id;
        // shared table selected by the first argument
        this.items = Registry.getInstance().tables[dispatch];
    }

    /**
     * Builds the label through TextUtil.compose from the table name, "#" and the decimal id; items
     * must be non-null.
     */
    public final String describe() {
        return TextUtil.compose(items.name,
                "#",
                new StringBuffer(String.valueOf(id))
                .toString());
    }
}
