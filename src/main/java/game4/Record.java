/*
 * Plain mutable holder for a short code plus byte kind and level.
 */
package game4;

public final class Record {
	public short code;

	public byte kind;

	public byte level;
}
