/*
 * Mutable holder for a start and end pair plus a count.
 */
package app;

public final class Range {
	/**
	 * The constructor does not set this, so it starts at zero.
	 */
	public int count;
	public int start;
	public int end;

	public Range(int start, int end) {
		this.start = start;
		this.end = end;
	}

}
