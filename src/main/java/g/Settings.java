/*
 * Holds shared static integer settings and one int table. Loading the class calls
 * Static.regClass(6) and then cinitclone to assign them, and clears resets every field to zero or
 * null.
 */
package g;

public final class Settings
{
    public static int stepCount;
    public static int frameRate;
    public static int maxLevel;
    public static int baseDelay;
    public static int lineWidth;
    public static int levelCount;
    public static int[] colorTable;
    
    static {
        Static.regClass(6);
        cinitclone();
    }

    /**
     * This reassigns every field, so calling it after clears restores the same starting values.
     */
    public static void cinitclone() {
        Settings.stepCount = 17;
        Settings.frameRate = 24;
        Settings.maxLevel = 33;
        Settings.baseDelay = 36;
        Settings.lineWidth = 40;
        Settings.levelCount = 3;
        Settings.colorTable = new int[] { 1618168, 1938102, 43488, 16316528, 1628316, 3270903, 3576979, 6999725, 14594155, 8562616, 16026508, 1052688, 13952747, 15268088, 1628316, 2631752, 4079166 };
    }
    
    public static void clears() {
        Settings.stepCount = 0;
        Settings.frameRate = 0;
        Settings.maxLevel = 0;
        Settings.baseDelay = 0;
        Settings.lineWidth = 0;
        Settings.levelCount = 0;
        // Indexing colorTable after this throws NullPointerException until cinitclone runs again.
        Settings.colorTable = null;
    }
}
