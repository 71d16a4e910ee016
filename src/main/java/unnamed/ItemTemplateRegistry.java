/*
 * Keeps item templates in one static map keyed by id, which register fills and get reads back.
 */
package unnamed;

public final class ItemTemplateRegistry {

    public static unnamed.TemplateMap templates;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        templates = new unnamed.TemplateMap("item template");
    }

    public static void register(final unnamed.ItemTemplate item) {
        templates.put(item.id, item);
    }

    public static unnamed.ItemTemplate get(final short id) {
        return (unnamed.ItemTemplate) templates.get(id);
    }

    /**
     * After this, register and get throw until cinitclone builds a new map.
     */
    public static void clears() {
        templates = null;
    }
}
