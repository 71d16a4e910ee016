/*
 * Holds shared static integers and a seventeen-entry int array, filled by cinitclone when the
 * class loads and zeroed by clears, so calling cinitclone again restores them.
 */
package app3;

public final class Constants
{
    public static int paletteSize;
    public static int smallSize;
    public static int mediumSize;
    public static int largeSize;
    public static int extraLargeSize;
    public static int margin;
    public static int palette[];

    static
    {
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone()
    {
        paletteSize = 17;
        smallSize = 24;
        mediumSize = 33;
        largeSize = 36;
        extraLargeSize = 40;
        margin = 3;
        // The array has 17 entries, matching paletteSize.
        palette = new int[] { 1618168, 1938102, 43488, 16316528, 1628316, 3270903, 3576979, 6999725, 14594155, 8562616, 16026508, 1052688, 13952747, 15268088, 1628316, 2631752, 4079166 };
    }

    public static void clears()
    {
        // Afterwards palette is null, so indexing it fails until cinitclone runs again.
        paletteSize = smallSize = mediumSize = largeSize = extraLargeSize = margin = 0;
        palette = null;
    }
}
