/*
 * Keeps one static id-to-template map, built when the class loads; register and lookup both go
 * through it, and clears drops it.
 */
package game3;

/** A simple static mapping of ids to ItemTemplate objects. */
public final class TemplateRegistry {
    public static TemplateMap templates;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        // Assigns a new map, discarding any templates registered before the call.
        templates = new TemplateMap("item template");
    }

    public static void register(ItemTemplate template) {
        templates.put(template.id, template);
    }

    public static ItemTemplate lookup(short s) {
        return (ItemTemplate) templates.get(s);
    }

    public static void clears() {
        // After this, register and lookup throw NullPointerException until cinitclone builds a new
        // map.
        templates = null;
    }
}
