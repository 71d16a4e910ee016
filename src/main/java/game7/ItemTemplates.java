/*
 * Keeps a static map of item templates keyed by id, filled by register and read by getTemplate,
 * which casts the result.
 */
package game7;

public final class ItemTemplates {
    static {
	Static.regClass(29);  
	cinitclone();
    }

     public static TemplateMap templates;

    public static void cinitclone() {
        templates = new TemplateMap("item template");
    }

    public static void register(ItemTemplate template) {
        templates.put(template.id, template);
    }

    public static ItemTemplate getTemplate(short id) {
        return (ItemTemplate) templates.get(id);
    }

    public static void clears() {
        // After this, register and getTemplate fail until cinitclone builds a new map.
        templates = null;
    }
}
