package app5;

public final class ItemTemplates {
    // Template registry for item definitions, keyed by template id
    public static CappedTable templates;

    /**
     * Builds a fresh table, so any earlier registered templates are dropped.
     */
    public static void cinitclone() {
        templates = new CappedTable("item template");
    }

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void register(ItemEntry template) {
        templates.put(template.code, template);
    }

    /**
     * Throws ClassCastException if something other than an ItemEntry is stored under this id.
     */
    public static ItemEntry lookup(short id) {
        return (ItemEntry) templates.get(id);
    }

    /**
     * After this, register and lookup throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        templates = null;
    }
}
