/*
 * Static registry that stores item templates in one shared map, keyed by each template's id.
 */
package o;

public final class ItemRegistry {

    public static ItemMap templates;

    static { Static.regClass(29); cinitclone(); }

    public static void cinitclone() { templates = new ItemMap("item template"); }

    public static void register(final ItemTemplate item) { templates.put(item.id, item); }

    public static ItemTemplate find(final short id) { return (ItemTemplate)templates.get(id); }

    /**
     * Leaves templates null, so register and find need cinitclone to run first.
     */
    public static void clears() { templates = null; }
}
