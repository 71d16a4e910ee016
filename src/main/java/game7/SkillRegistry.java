/*
 * Keeps one static table mapping short ids to skill entries, which register fills and lookup
 * reads.
 */
package game7;

public final class SkillRegistry {
    public static LookupTable table;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
        table = new LookupTable("VSKILL");
    }

    public static void register(SkillEntry entry) {
        table.put(entry.id, entry);
    }

    public static SkillEntry lookup(short id) {
        return (SkillEntry) table.get(id);
    }

    /**
     * After this, register and lookup throw NullPointerException until cinitclone is called again.
     */
    public static void clears() {
        table = null;
    }
}
