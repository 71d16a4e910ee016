/*
 * Keeps item templates in one static map, which is created when the class is initialized and then
 * filled by register and read by find.
 */
package items;

public final class ItemRegistry {
    public static ItemMap items;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        items = new ItemMap("item template");
    }

    /**
     * The template's tier is used as the map key, so find must be given a tier value to return
     * this template.
     */
    public static void register(ItemDef item) {
        items.put(item.tier, item);
    }

    public static ItemDef find(short id) {
        return (ItemDef) items.get(id);
    }

    /**
     * Run cinitclone again before calling register or find, since both use items directly.
     */
    public static void clears() {
        items = null;
    }
}
