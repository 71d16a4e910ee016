package e;

/**
 * Lookup tables: two short arrays and a byte array.
 */
public final class Tables {
    /** Index table */
    public short[] indexTable;

    /** Offset table */
    public short[] offsetTable;

    /** Data table */
    public byte[] dataTable;
}
