package app.state;

public final class Entry {

    public int index;
    public byte kind;

    public Table table;

    public Entry() {}

    // Resolves the table for the given type from the shared registry.
    public Entry(final int type, final int index) {
        this.index = index;

        // Throws if type is outside the registry's table array.
        this.table = Registry.getItems().tables[type];
    }

    /**
     * Joins the table's name and this entry's index with "#".
     */
    public final String label() {
        // Needs the table set, so the no-argument constructor leaves this throwing.
        return Texts.join(this.table.name, "#", String.valueOf(this.index));
    }
}
