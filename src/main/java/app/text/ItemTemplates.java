/*
 * Static registry keeping item templates in one shared map keyed by short id, built when the class
 * loads.
 */
package app.text;

public final class ItemTemplates {

    public static TemplateMap templates;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        templates = new TemplateMap("item template");
    }

    public static void register(ItemTemplate template) {
        // Fails with a NullPointerException if clears() ran first.
        templates.put(template.id, template);
    }

    public static ItemTemplate getTemplate(short id) {
        // Casts whatever the map holds for id to ItemTemplate.
        return (ItemTemplate) templates.get(id);
    }

    public static void clears() {
        templates = null;
    }
}
