/*
 * Plain data holder pairing two int indices with two arrays of LookupItem, named first and second.
 */
package app4;

public final class Lookup {
	public int firstIndex;
	public int secondIndex;
	public LookupItem[] firstItems;
	public LookupItem[] secondItems;
	
}
