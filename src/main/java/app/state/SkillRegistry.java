/*
 * Holds a static SkillMap of Skills keyed by id, built at class load and rebuilt by cinitclone.
 */
package app.state;

public final class SkillRegistry {
    public static SkillMap skills;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
        skills = new SkillMap("VSKILL");
    }

    public static void register(Skill skill) {
        skills.put(skill.id, skill);
    }

    public static Skill find(short id) {
        return (Skill) skills.get(id);
    }

    /**
     * Calls to register or find then throw until cinitclone runs again.
     */
    public static void clears() {
        skills = null;
    }
}
