/*
 * Keeps a static table of Skill objects keyed by their short id, built when the class loads.
 */
package k;

public final class Skills {
   public static SkillTable table;

   static {
      Static.regClass(7);
      cinitclone();
   }

   public static void cinitclone() {
      table = new SkillTable("VSKILL");
   }

   public static void add(Skill skill) {
      table.put(skill.id, skill);
   }

   public static Skill get(short id) {
      return (Skill)table.get(id);
   }

   /**
    * add and get throw NullPointerException after this until cinitclone builds a new table.
    */
   public static void clears() {
      table = null;
   }
}
