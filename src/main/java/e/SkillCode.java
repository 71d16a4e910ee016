/*
 * Mutable wrapper holding one short code, set by the constructor and writable afterwards.
 */
package e;

public final class SkillCode {
    public short code;

    public SkillCode (short i) {
        code = i;
    }
}
