/*
 * Holds one byte widened to a public mutable int, so a byte of -1 stays -1.
 */
package app;

public final class ByteHolder {
	public int value;
	
	public ByteHolder(byte x) {
		value = x;
	}
}
