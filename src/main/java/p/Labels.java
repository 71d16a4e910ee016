/*
 * Mutable holder of two strings, a count and two flags.
 */
package p;

public final class Labels {
	public String name;
	public String description;
	public int count;
	public boolean visible;
	public boolean active;
}
