/*
 * Mutable holder for a short code, a byte size and a byte flag.
 */
package app.text;

public final class Spec {

    public short code;
    public byte size;
    public byte flag;

    public Spec() {
    }
}
