/*
 * Wraps one byte as a mutable int code.
 */
package game7;

public final class Code {
    public int code;
    
    public Code(final byte b) {
	// Widening sign-extends the byte, so codes run from -128 to 127.
	this.code = b;
    }
}
