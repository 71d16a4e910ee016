/*
 * Wraps one mutable short skill identifier in a final class.
 */
package game3;

public final class SkillId {
	public short id;
	public SkillId(final short id) {
		this.id = id;
	}
}
