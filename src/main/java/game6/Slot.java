package game6;

public final class Slot {
    public int index;
    public byte kind;
    public Entry entry;

    public Slot() {}

    public Slot(int position, int index) {
        this.index = index;
        // Binds to the registry entry at position; an out-of-range position throws before any
        // entry is stored.
        this.entry = Registry.getInstance().entries[position];
    }

    /** Fills the entry's template, putting the index in place of '#'. */
    public final String describe() {
        // Every '#' in the template becomes the index digits.
        return TextUtil.replace(entry.template,
            "#", new StringBuffer(String.valueOf(index)).toString());
    }
}
