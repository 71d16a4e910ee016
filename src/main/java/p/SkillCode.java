/*
 * Mutable holder wrapping one short skill code set at construction.
 */
package p;

public final class SkillCode {

    public short code;

    public SkillCode(short cd) {
        code = cd;
    }

}
