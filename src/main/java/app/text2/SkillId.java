/*
 * Wraps one short skill value in a public field that can be reassigned.
 */
package app.text2;

public final class SkillId {
    public short value;

    public SkillId(short value) {
        this.value = value;
    }
}
