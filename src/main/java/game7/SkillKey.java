/*
 * Holds a skill id as a single mutable short field.
 */
package game7;

public final class SkillKey {
    public short id;

    public SkillKey(short id) {
        this.id = id;
    }
}
