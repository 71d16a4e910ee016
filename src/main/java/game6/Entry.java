/*
 * Plain mutable record whose public fields hold numbers, a label and a two-dimensional string
 * grid.
 */
package game6;

public final class Entry {
    public int code;
    public String label;
    public int mode;
    public int slot;
    public int rank;
    public String[][] values;
}
