/*
 * Keeps a static Registry of Skill objects keyed by id, built at class load by cinitclone and
 * dropped by clears.
 */
package unnamed;

public final class Skills {
    public static Registry skills;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
        skills = new Registry("VSKILL");
    }

    public static void register(Skill skill) {
        skills.put(skill.id,
                skill);
    }

    public static Skill find(short id) {
        return (Skill) skills.get(id);
    }

    /**
     * After this, register and find throw NullPointerException until cinitclone rebuilds the
     * registry.
     */
    public static void clears() {
        skills = null;
    }

}
