/*
 * Shares one static Registry of item entries: register stores each entry by its key, and get casts
 * the looked-up value to ItemEntry.
 */
package game5;

public final class ItemRegistry
{
    public static Registry templates;

    static
    {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone()
    {
        templates = new Registry("item template");
    }

    public static void register(ItemEntry entry)
    {
        templates.put(entry.key, entry);
    }

    public static ItemEntry get(short id)
    {
        return (ItemEntry) templates.get(id);
    }

    public static void clears()
    {
        // Later calls to register or get throw NullPointerException until cinitclone runs again.
        templates = null;
    }
}
