package app.layout;

/** Registry of skills, keyed by their code. */
public final class SkillRegistry
{
  static
  {
    Static.regClass(7);
    cinitclone();
  }

  /**
   * Replaces the table with an empty one, discarding every registered skill.
   */
  public static void cinitclone()
  {
    skills = new RegistryMap("VSKILL");
  }

  public static RegistryMap skills;

  public static void register(final Skill cmp)
  {
    skills.put(cmp.code, cmp);
  }

  public static Skill lookup(final short code)
  {
    return (Skill) skills.get(code);
  }

  /** Releases the skill table. */
  public static void clears()
  {
    // After this, register and lookup fail until cinitclone builds a new table.
    skills = null;
  }
}
