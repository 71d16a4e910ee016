/*
 * Holds one mutable short value that identifies a skill.
 */
package game6;

public final class SkillId {
	public short value;

	public SkillId(final short value) {
		this.value = value;
	}
}
