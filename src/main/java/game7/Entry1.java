/*
 * Mutable public holder pairing two Item arrays with two integer counters.
 */
package game7;

public final class Entry1 {
    public Item[] items;
    public Item[] extras;
    public int count;
    public int index;

}
