/*
 * Holds a public, mutable Item array; it is null until assigned.
 */
package p;

public final class Inventory {
	public Item[] items;
}
