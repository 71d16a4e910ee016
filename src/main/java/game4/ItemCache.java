/*
 * Keeps item templates in one static map built at class load; put stores each under its typeId and
 * get fetches by id.
 */
package game4;

/**
 * Cache of static item templates, keyed by type id.
 */
public final class ItemCache {

    public static ItemMap templates;

    static {
        Static.regClass(29);

			cinitclone();

    }

    public static void cinitclone() {
		templates = new ItemMap("item template");
	}

	public static void put(ItemDef item) {
		templates.put(item.typeId, item);
	}

	public static ItemDef get(short id) {
		ItemDef i = (ItemDef)templates.get(id);
		return i;
	}

	/**
	 * After this, put and get need cinitclone to run first.
	 */
	public static void clears() {
		templates = null;
	}
}
