/*
 * Static registry that maps item kinds to templates in a single shared IdMap, created when the
 * class loads.
 */
package app4;

public final class ItemTemplates {

    public static IdMap templates;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        templates = new IdMap("item template");
    }

    public static void register(ItemTemplate t) {
        templates.put(t.kind, t);
    }

    public static ItemTemplate get(short kind) {
        return (ItemTemplate) templates.get(kind);
    }

    /**
     * After this call, register and get throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        templates = null;
    }
}
