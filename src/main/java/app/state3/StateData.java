/*
 * Plain mutable holder with no behaviour: a count, two two-dimensional short tables, four short
 * arrays and two single short values.
 */
package app.state3;

@SuppressWarnings("unused")
final public class StateData {

    public int count;

    public short[][] tableA;
    public short[][] tableB;

    public short[] codesA;
    public short[] codesB;
    public short[] codesC;
    public short[] codesD;
    public short codeE;
    public short codeF;

}
