/*
 * Mutable holder of a count plus short vectors, matrices and scalars; no behavior.
 */
package q;

public final class Snapshot {
    public int count;
    public short[] vectorA;
    public short[] vectorB;
    public short[][] matrixA;
    public short[][] matrixB;
    public short scalarA;
    public short scalarB;
    public short[] vectorC;
    public short[] vectorD;
}
