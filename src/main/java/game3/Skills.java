/*
 * Shares one static SkillMap: register stores skills under their key, and get casts lookups back
 * to Skill.
 */
package game3;

public final class Skills
{
  public static SkillMap map;
  
  static
  {
    Static.regClass(7);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    map = new SkillMap("VSKILL");
  }
  
  public static void register(final Skill skill) {
    map.put(skill.key, skill);
  }
  
  public static Skill get(final short id) {
    return (Skill)map.get(id);
  }
  
  /**
   * After this, cinitclone must run again before register or get are used.
   */
  public static void clears()
  {
    Skills.map = null;
  }
}
