/*
 * Static map of item data keyed by id, built at class load, filled by register and read by get.
 */
package app.text2;

public final class ItemCache {
    public static TemplateMap templates;
    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        templates = new TemplateMap("item template");
    }

    public static void register(ItemData item) {
        templates.put(item.id,
                item);
    }

    public static ItemData get(short s) {
        return (ItemData) templates.get(s);
    }

    public static void clears() {
        // Until cinitclone runs again, register and get then throw NullPointerException.
        templates = null;
    }
}
