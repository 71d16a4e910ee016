/*
 * Static registry of item templates keyed by short id, whose table is created when the class
 * loads.
 */
package app.state;

public final class ItemTemplates {
    public static LookupTable templates;

    static {
        Static.regClass(29);
        initTemplates();
    }

    public static void initTemplates() {
        // Calling this again replaces the table and drops every registered template.
        templates = new LookupTable("item template");
    }

    public static void register(ItemTemplate template) {
        templates.put(template.id, template);
    }

    public static ItemTemplate find(short id) {
        return (ItemTemplate) templates.get(id);
    }

    /**
     * After this, register and find throw NullPointerException until initTemplates runs again.
     */
    public static void clears() {
        templates = null;
    }
}
