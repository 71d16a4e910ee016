/*
 * Plain mutable holder for a two-dimensional string table, numeric settings and a name.
 */
package i;

public final class Grid {
    public String[][] table;
    public int step;
    public int min;
    public int max;
    public int id;
    public String name;
}
