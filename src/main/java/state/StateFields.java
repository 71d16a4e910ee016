/*
 * Public mutable holder whose primitives start at zero and whose vector and matrix fields start
 * null.
 */
package state;

public final class StateFields {
    public int intValue;
    public short shortValueA;
    public short shortValueB;
    public short[] shortVectorA;
    public short[] shortVectorB;
    public short[] shortVectorC;
    public short[] shortVectorD;
    public short[][] shortMatrixA;
    public short[][] shortMatrixB;
}
