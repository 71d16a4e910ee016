/*
 * Holds a public counter and a one-byte flag as plain mutable fields.
 */
package app3;

public final class Packed {

    public int count;
    public byte flag;

    public Packed() {
    }
}
