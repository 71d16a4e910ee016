/*
 * Holds program-wide settings as mutable statics: six counts and a seventeen-entry colour table.
 * Loading the class runs Static.regClass(6) and then cinitclone, which assigns every field.
 */
package game5;

final public class GameConstants {
    static public int slotCount;
    static public int frameCount;
    static public int phaseCount;
    static public int codeLength;
    static public int bankCount;
    static public int channelCount;
    static public int[] palette;

    static {
        Static.regClass(6);
        cinitclone();
    }

    /**
     * Can be called again to restore these values after clears, since the static block runs only
     * once per class load.
     */
    public static void cinitclone() {
        GameConstants.slotCount = 17;
        GameConstants.frameCount = 24;
        GameConstants.phaseCount = 33;
        GameConstants.codeLength = 36;
        GameConstants.bankCount = 40;
        GameConstants.channelCount = 3;
        GameConstants.palette = new int[]{
                0x18B0F8, 0x1D92B6, 0xA9E0, 0xF8F870, 0x18D89C, 0x31E8F7, 0x369493,
                0x6ACEAD, 0xDEB06B, 0x82A7B8, 0xF48B8C, 0x101010, 0xD4E6EB, 0xE8F8F8,
                0x18D89C, 0x282848, 0x3E3E3E
        };
    }

    /**
     * Zeroes each count and sets palette to null, so indexing palette afterwards throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        GameConstants.slotCount = 0;
        GameConstants.frameCount = 0;
        GameConstants.phaseCount = 0;
        GameConstants.codeLength = 0;
        GameConstants.bankCount = 0;
        GameConstants.channelCount = 0;
        GameConstants.palette = null;
    }
}
