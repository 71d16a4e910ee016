/*
 * Static table of item templates, filled by register and read back by lookup using the template
 * id.
 */
package app.worker;

/**
 * 物品模板注册表。
 */
public final class ItemRegistry {

    public static NamedTable templates;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        templates = new NamedTable("item template");
    }

    public static void register(TemplateEntry template) {
        templates.put(template.id, template);
    }

    public static TemplateEntry lookup(short id) {
        return (TemplateEntry) templates.get(id);
    }

    /**
     * Afterwards register and lookup throw NullPointerException until cinitclone rebuilds the
     * table.
     */
    public static void clears() {
        templates = null;
    }
}
