/*
 * Mutable holder of five public int fields, with no methods.
 */
package app4;

public final class Metrics {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
}
