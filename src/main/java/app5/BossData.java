/*
 * Holds a flag byte and a level as public mutable fields.
 */
package app5;

public final class BossData {
	public byte flags;
	public int level;
}
