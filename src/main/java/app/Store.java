/*
 * Contract for saving string data under a key and clearing it.
 */
package app;

public interface Store { 
	void put(String key, String customData);

	void clear();
}
