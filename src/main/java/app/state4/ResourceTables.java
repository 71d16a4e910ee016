/*
 * Bundles two short arrays and one byte array as public fields, with no logic of its own.
 */
package app.state4;

public final class ResourceTables {

    public short[] shortTableA;
    public short[] shortTableB;
    public byte[] byteTable;
}
