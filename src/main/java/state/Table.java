/*
 * Mutable holder for a title, four int counters and a two-dimensional string array.
 */
package state;

public final class Table {
    public int count;
    public String title;
    public int offset;
    public int limit;
    public int total;
    public String[][] rows;
}
