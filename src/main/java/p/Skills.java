/*
 * Static registry of skill entries keyed by their code, created at class load and rebuilt by
 * cinitclone.
 */
package p;

public final class Skills {

    public static SkillRegistry skills;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
        skills = new SkillRegistry("VSKILL");
    }

    public static void add(SkillEntry e) {
        skills.put(e.code, e);
    }

    public static SkillEntry get(short id) {
        return (SkillEntry) skills.get(id);
    }

    /**
     * Afterwards, add and get need cinitclone called first.
     */
    public static void clears() {
        skills = null;
    }

}
