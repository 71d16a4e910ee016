/*
 * Plain mutable holder for row and column counts and two arrays of Cell objects.
 */
package app.state;

public final class Slots {
    public int rowCount;
    public int columnCount;
    public Cell[] cells;
    public Cell[] spares;
}
