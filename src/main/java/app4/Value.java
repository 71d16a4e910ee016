/*
 * Holds one mutable int, initialised from a byte.
 */
package app4;

public final class Value {
	public int value;
	
	public Value(byte v) {
		// The byte is sign-extended, so values start from -128 to 127.
		value = v;
	}
}
