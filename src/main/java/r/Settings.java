/*
 * Holds settings whose index selects an entry in tags, read through getIndex.
 */
package r;

final public class Settings {
	public EntryHolder labels;
	public Names names;
	public Tags tags;
	public boolean enabled;
	public int index;

	/**
	 * Returns the value at index in tags.values, so index must be within bounds.
	 */
	public final int getIndex() {
		return tags.values[index].value;
	}
}
