package app5;

public final class ItemTemplates {
    // Template registry for item definitions, keyed by template id
    public static TemplateTable templates;

    /**
     * Builds a fresh table, so any earlier registered templates are dropped.
     */
    public static void cinitclone() {
        templates = new TemplateTable("item template");
    }

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void register(ItemTemplate template) {
        templates.put(template.id, template);
    }

    /**
     * Throws ClassCastException if something other than an ItemTemplate is stored under this id.
     */
    public static ItemTemplate lookup(short id) {
        return (ItemTemplate) templates.get(id);
    }

    /**
     * After this, register and lookup throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        templates = null;
    }
}
