package app.state5;

/** Two dimensions and two arrays of cells. */
public final class Metrics {
    public int width;
    public int height;
    /**
     * Both arrays start null, and nothing ties their lengths to width or height.
     */
    public Cell[] cells;
    public Cell[] extraCells;
}
