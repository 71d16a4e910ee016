/*
 * Holds item definitions in one static map; the static initializer calls Static.regClass and then
 * cinitclone to build it, and clears drops it.
 */
package game6;

/**
 * Static registry of item definitions, keyed by id.
 */
public final class ItemRegistry {
    public static TemplateMap templates;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        templates = new TemplateMap("item template");
    }

    public static void register(ItemDefinition item) {
        // After clears, this fails until cinitclone builds a new map.
        templates.put(item.id, item);
    }

    public static ItemDefinition lookup(short id) {
        return (ItemDefinition) templates.get(id);
    }

    public static void clears() {
        templates = null;
    }
}
