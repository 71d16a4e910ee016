/*
 * Pairs a count with a slot fetched by index from the entries of Pool.open().
 */
package game4;

public final class Entry {
	public Slot slot;

	public int count;

	public byte flag;

	public Entry() {
	}

	public Entry(final int index, final int value) {
		count = value;
		slot = Pool.open().entries[index];
	}

	/**
	 * Uses the slot's flag, not this entry's own, so slot must be set first.
	 */
	public final String describe() {
		return Helper.describe(slot.flag, "#", new StringBuffer(String.valueOf(count)).toString());
	}
}
