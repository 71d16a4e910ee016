package app.text;

/**
 * Text data structure: numeric fields and short grids.
 */
public final class TextData {
    /**
     * Grid rows are not allocated here, so each starts as null.
     */
    public short[][] shortGrid1;
    public short[] shortRowA, shortRowB;
    public short shortValueA;
    public short[][] shortGrid2;
    public short[] shortRowC, shortRowD;
    public short shortValueB;

    public int intValue;
}
