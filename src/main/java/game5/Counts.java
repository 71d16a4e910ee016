package game5;

/**
 * Holds five int counters.
 */
public final class Counts {

    /**
     * Fields start at zero and are public, so nothing here keeps them consistent.
     */
    public int total;

    public int used;

    public int capacity;

    public int limit;

    public int size;

}
