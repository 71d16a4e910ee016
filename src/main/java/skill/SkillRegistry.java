/*
 * Holds SkillDebuff entries in one static STrie keyed by id; register stores them and find casts
 * each lookup back.
 */
package skill;

public final class SkillRegistry {
    public static STrie registry;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
        registry = new STrie("VSKILL");
    }
    
    public static void register(SkillDebuff debuff) {
        registry.put(debuff.id,
                debuff);
    }
    
    public static SkillDebuff find(short s) {
        return (SkillDebuff) registry.get(s);
    }
    
    public static void clears() {
        // Calls to register or find after this need cinitclone to rebuild the trie first.
        registry = null;
    }
}
