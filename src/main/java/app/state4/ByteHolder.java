/*
 * Mutable int holder, initialized from a sign-extended byte.
 */
package app.state4;

final public class ByteHolder {
    public int value;

    public ByteHolder(byte value) {
        this.value = value;
    }
}
