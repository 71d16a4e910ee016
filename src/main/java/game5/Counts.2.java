/*
 * Holds found and missing tallies; the constructor leaves total at zero.
 */
package game5;

public final class Counts {

	public int total;
	public int found;
	public int missing;

	public Counts(int found, int missing) {
		this.found = found;
		this.missing = missing;
	}

}
