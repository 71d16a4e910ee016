/*
 * Wraps an Item array, which stays null until assigned.
 */
package game4;

public final class Group {
	public Item[] items;
}
