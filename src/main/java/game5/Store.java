/*
 * Contract for saving named string values and erasing them all.
 */
package game5;

public interface Store
{
	void put(String name, String value);
	void clear();
}
