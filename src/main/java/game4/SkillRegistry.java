/*
 * Holds skills in one static map that register and get share, created when the class loads.
 */
package game4;

public final class SkillRegistry {
   public static NamedMap skills;
   static {
      Static.regClass(7);
      cinitclone();
   }

   public static void cinitclone() {
      skills = new NamedMap("VSKILL");
   }

   public static void register(Skill skill) {
      skills.put(skill.key, skill);
   }

   public static Skill get(short id) {
      return (Skill)skills.get(id);
   }

   public static void clears() {
      // Later register or get calls throw until cinitclone creates the map again.
      skills = null;
   }
}
