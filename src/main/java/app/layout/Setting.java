/*
 * Wraps one mode value, given as a byte and stored as an int.
 */
package app.layout;

public final class Setting {

	public int mode;

	public Setting(byte x) {
		mode=x;
	}
}
