package game5;

/**
 * Holder pairs an index with an entry taken from the shared source items.
 */
public final class Holder {

    public int index;

    public byte flag;

    public Entry entry;

    /**
     * Builds a holder instance with its default state.
     */
    public Holder() {
    }

    /**
     * Initialises holder from the shared source items.
     *
     * @param position position of the entry in the source item values.
     * @param value index stored in this holder.
     */
    public Holder(int position, int value) {
        // The index is stored independently of position, so it need not match where the entry came
        // from.
        this.index = value;
        // Position must be a valid index into the source values; an out-of-range position throws
        // before the entry is stored.
        this.entry = Source.items().values[position];
    }

    /**
     * Joins the entry's flag and the index with a '#' separator.
     */
    public final String describe() {
        // Fails with a null entry, as the no-argument constructor leaves entry unset.
        return Joiner.join(entry.flag, "#", new StringBuffer(String.valueOf(index)).toString());
    }

}
