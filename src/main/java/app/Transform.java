/*
 * Transform keeps public placement fields and a lookup table: the constructor installs a default
 * table and a random seed, setup swaps in caller data only for a positive part count, and apply
 * draws at x with a depth-based row.
 */
package app;

import app.main.Config;

public final class Transform {

	public short flag;
	public int   bias;
	public int   seed;
	public int   size;
	public int   depth;
	public int   span;
	public int   width;
	public int   height;
	public int   x;
	public int   shift;
	public int   radix;
	public int   mark;
	public int   index;
	public int   slot;
	int[]        table;
	int          cursor;

	public final void setup(
		int partCount, int[] data,
		int cursor, int size
		) {
		// A zero or negative count changes nothing, keeping the constructor's defaults.
		if(partCount <= 0) return;

		this.mark          =  partCount;
		this.table         =  data;
		this.index         =  cursor;
		this.slot          =  size;
	}

	public Transform() {
		new Bootstrap();
		// The value -1 marks that setup has not yet succeeded.
		mark = -1;
		index = 0;
		slot = 0;
		// default table: 0, 1, 2, 1
		int[] data = new int[4];
		data[1] = 1;
		data[2] = 2;
		data[3] = 1;
		table = data;
		seed = Rand.between(0, 3);
	}

	public final void apply() {
		// one unit lower during the last four of every ten ticks
		Renderer.draw(60, x, depth + 3 + (Config.tick % 10 > 5 ? 1 : 0), 1);
	}
}
