/*
 * Holds skills in a static table keyed by skill id, built when the class loads; lookup casts
 * stored entries back to Skill.
 */
package app.text2;

// ID DB for skills
public final class SkillRegistry {
    public static DataTable skills;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
        skills = new DataTable("VSKILL");
    }

    public static void register(Skill skill) {
        skills.put(skill.id,
                skill);
    }

    public static Skill lookup(short id) {
        return (Skill) skills.get(id);
    }

    /**
     * Clear the DB
     */
    public static void clears() {
        // Register and lookup need cinitclone to run again after this.
        skills = null;
    }
}
