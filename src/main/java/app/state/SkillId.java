/*
 * Holds one public, mutable short id value.
 */
package app.state;

public final class SkillId {
    public short id;

    public SkillId(short id) {
        this.id = id;
    }
}
