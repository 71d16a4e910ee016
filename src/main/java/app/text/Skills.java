/*
 * Keeps a static Registry of Effect objects keyed by their short id, filled by register and read
 * back by find.
 */
package app.text;

public final class Skills {
    public static Registry registry;

    static {
        Static.regClass(7);
        Skills.cinitclone();
    }

    public static void cinitclone() {
        Skills.registry = new Registry("VSKILL");
    }

    public static void register(Effect effect) {
        registry.put(effect.id, effect);
    }

    public static Effect find(short id) {
        return (Effect) registry.get(id);
    }

    /**
     * After this runs, register and find need cinitclone to build a new registry first.
     */
    public static void clears() {
        Skills.registry = null;
    }
}
