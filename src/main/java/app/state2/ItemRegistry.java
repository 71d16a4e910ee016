/*
 * Keeps one shared static map of entries; register stores each entry under its id, and find
 * fetches one by short id and casts it back to Entry.
 */
package app.state2;

public final class ItemRegistry
{
    public ItemRegistry()
    {
    }

    // Registers the class with the runtime and sets up its static fields.
    static 
    {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone()
    {
        templates = new NamedMap("item template");
    }

    public static void register(Entry ill)
    {
        templates.put(ill.id, ill);
        return;
    }

    public static app.state2.Entry find(short s)
    {
        return (Entry) templates.get(s);
    }

    public static void clears()
    {
        // Afterwards register and find throw NullPointerException until cinitclone builds a new
        // map.
        templates = null;
    }

    public static NamedMap templates;
}
