/*
 * Static table mapping short item ids to ItemTemplate entries, built once when the class loads.
 */
package app.layout;

public final class ItemRegistry {
    public static ItemMap registry;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        registry = new ItemMap("item template");
    }

    public static void register(ItemTemplate item) {
        registry.put(item.id, item);
    }

    public static ItemTemplate find(short id) {
        return (ItemTemplate) registry.get(id);
    }

    public static void clears() {
        // After clears, register and find hit a null registry until cinitclone creates a new map.
        registry = null;
    }
}
