/*
 * Mutable depth and rectangle values; both constructors set only depth and x, leaving y, w and h
 * zero.
 */
package p;

public final class Position {
	public int depth;
	public int x;
	public int y;
	public int w;
	public int h;

	public Position() {
		this.depth = 0;
		this.x = 0;
	}

	public Position(int initialDepth, int initialX) {
		this.depth = initialDepth;
		this.x = initialX;
	}
}
