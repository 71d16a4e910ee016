/*
 * Wraps one mutable short code as a skill identifier value.
 */
package skill;

public final class SkillId {
    public short code;
    
    public SkillId(short code) {
        this.code = code;
    }
}
