/*
 * Mutable holder pairing an int count with a byte of flags.
 */
package game3;

public final class BossData {

	public int count;
	public byte flags;
}
