package worker;

/**
 * Resource tables: two short tables and one byte table.
 */
public final class ResourceTables
{
    /**
     * Public arrays with no initializer; they stay null until assigned.
     */
    public short shortTableA[];
    public short shortTableB[];
    public byte byteTable[];
}
