/*
 * Holds one short skill code in an immutable value object.
 */
package app.layout;

/** Skill code */
public final class SkillCode
{
  public final short code;

  public SkillCode(final short code)
  {
    // Final field, assigned once here and never changed afterwards.
    this.code = code;
  }
}
