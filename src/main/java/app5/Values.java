/*
 * Plain holder of one public short and two public bytes, with no behavior.
 */
package app5;

public final class Values {
    public short first;
    public byte second;
    public byte third;
}
