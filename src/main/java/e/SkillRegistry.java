/*
 * Keeps one static table of skills keyed by id; register stores each skill, and find looks one up
 * by code.
 */
package e;

public final class SkillRegistry {
 public static SkillMap table;

 static {
  Static.regClass (7);
  cinitclone ();
 }

 public static void cinitclone () {
  table = new SkillMap ("VSKILL");
 }

 public static void register (Skill s) {
  table.put (s.id,
   s);
 }

 public static Skill find (short code) {
  return (Skill)table.get (code);
 }

 /**
  * After this, register and find fail until cinitclone builds a new table.
  */
 public static void clears () {table = null;}
}
