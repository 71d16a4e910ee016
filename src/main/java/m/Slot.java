/*
 * Pairs an index with shared references; current() returns the loader entry value at that index.
 */
package m;

public final class Slot {
    public int index;
    public Values values;
    public Cache cache;
    public Loader loader;
    public boolean ready;
    
    public final int current() {
        return this.loader.entries[this.index].value;
    }
}
