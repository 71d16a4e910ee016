/*
 * Keeps one static table of item templates; the static initializer builds it, register adds by id,
 * and fetch casts lookups to ItemTemplate.
 */
package app3;

public final class ItemTemplates {
    public static TemplateTable templates;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        templates = new TemplateTable(
                "item template");
    }

    public static void register(ItemTemplate ill) {
        templates.put(ill.id,
                ill);
    }

    public static ItemTemplate fetch(
            short s) {
        return (ItemTemplate) templates.get(s);
    }

    /**
     * After this call, register and fetch dereference null until cinitclone runs again.
     */
    public static void clears() {
        templates = null;
    }
}
