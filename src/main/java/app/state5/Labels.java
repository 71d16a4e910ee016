/*
 * Holds one label record: a code, text, a start and end pair, a level and a two-dimensional table
 * of cell strings.
 */
package app.state5;

public final class Labels {
    public int     code;
    public String  label;
    public int     start;
    public int     end;
    public int     level;
    public String[][] cells;
}
