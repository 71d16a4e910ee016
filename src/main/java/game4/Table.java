/*
 * Holds public size and position fields plus a small values array; the constructor fills a default
 * 0, 1, 2, 1 pattern and a random step, setValues swaps in new array and cursor state, and
 * checksum queues an effect.
 */
package game4;

import app.main7.AppConfig;

public final class Table {
	public short mode;
	public int limit;
	public int step;
	public int width;
	public int height;
	public int depth;
	public int base;
	public int scale;
	public int count;
	public int total;
	public int index;
	public int start;
	public int cursor;
	public int pivot;
	int[] values;
	int seed;

	public final void setValues(int start, int[] values, int cursor,
			int pivot) {
		// A zero or negative start changes nothing, so start stays -1 from the constructor until a
		// positive value arrives.
		if (start <= 0)
			return;
		this.start = start;
		this.values = values;
		this.cursor = cursor;
		this.pivot = pivot;
	}

	public Table() {
		new Element();
		this.start = -1;
		this.cursor = 0;
		this.pivot = 0;
		int[] table = new int[4];
		table[1] = 1;
		table[2] = 2;
		table[3] = 1;
		this.values = table;
		this.step = RandomUtil.nextInt(
				0, 3);
	}

	public final void checksum() {
		// every other half of a ten-tick cycle the height is offset by one
		Effects
				.add(
						60,
						count,
						height
								+ 3
								+ (AppConfig.ticks
										% 10 > 5 ? 1
												: 0), 1);
	}
}
