/*
 * Holds grid dimensions and two Cell arrays; the counts aren't checked against the array lengths.
 */
package h;

public final class Tables
{
    public int            rows;
    public int            columns;
    public Cell[] cells;
    public Cell[] labels;
}
