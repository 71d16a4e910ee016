package game7;

/**
 * Coordinate and data tables.
 */
public final class Tables {

    /**
     * Fields start null; nothing in this class allocates them.
     */
    public short[] xTable;
    public short[] yTable;
    public byte[] dataTable;

}
