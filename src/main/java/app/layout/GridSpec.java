/*
 * Mutable record of grid size, text and counts, with no behaviour.
 */
package app.layout;

public final class GridSpec {

    public int version;

    public short width;
    public short height;

    public String title;
    public String label;

    public int rowCount;

    public int columnCount;

    public String caption;
}
