/*
 * Holds scene data as public mutable fields with no methods, so other code reads and writes them
 * directly.
 */
package game7;

public final class Scene {

    public short[] rowsA;
    public short[] rowsB;
    public short[] rowsC;
    public short[] rowsD;
    public int count;
    public short scaleA;
    public short scaleB;
    public short[][] tilesA;
    public short[][] tilesB;

}
