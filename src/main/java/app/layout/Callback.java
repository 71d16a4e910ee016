/*
 * Declares a receiver for key-value pairs that can also be cleared.
 */
package app.layout;

public interface Callback {
	void apply(String key, String value);
	void clear();
}
