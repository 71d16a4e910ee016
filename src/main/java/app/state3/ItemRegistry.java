/*
 * Keeps a static map of item templates keyed by id, created when the class loads.
 */
package app.state3;

public final class ItemRegistry {

	// Templates keyed by their id.
	public static TemplateMap templates;

	static {
		Static.regClass(29);
		cinitclone();
	}

	public static void cinitclone() {
		templates = new TemplateMap("item template");
	}

	public static void register(ItemTemplate template) {
		templates.put(template.id, template);
	}

	public static ItemTemplate get(short s) {
		return (ItemTemplate) templates.get(s);
	}

	/**
	 * Until cinitclone runs again, register and get will throw NullPointerException.
	 */
	public static void clears() {
		templates = null;
	}
}
