/*
 * Holds a byte flag together with an int count.
 */
package m;

public final class Status {
	public byte flag;
	public int count;
}
