package game6;

/**
 * Mutable holder pairing row and column counts with two Cell arrays.
 */
public final class Layout {
    public int rowCount;
    public int columnCount;

    public Cell[] primaryCells;
    public Cell[] secondaryCells;

}
