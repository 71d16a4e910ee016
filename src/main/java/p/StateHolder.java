/*
 * A mutable holder that pairs a public int count with a byte flag.
 */
package p;

public final class StateHolder {
    public int count;
    public byte flag;
}
