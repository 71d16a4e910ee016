package app5;

/** The registry of labelled entries that a '#'-joined table entry (Table) points at; nothing in the tree fills it. */
public final class Registry {
    /**
     * One shared instance; instance() always returns it.
     */
    private static final Registry registry = new Registry();
    /**
     * Starts empty rather than null, so its length can be read at once.
     */
    public Entry[] entries = new Entry[0];

    public static Registry instance() {
        return registry;
    }

    /** An entry's label; Table puts its number where the label has a '#'. */
    public static final class Entry {
        public String label;
    }
}
