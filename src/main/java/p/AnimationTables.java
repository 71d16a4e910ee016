/*
 * Shared static tables of three slots each, allocated when the class loads and released together
 * by clearArrays.
 */
package p;

public final class AnimationTables
{
    public static int[] tileIndexCounts;
    public static int[] tileFlagCounts;
    public static int[] paletteCounts;
    public static int[] paletteColorCounts;
    public static int[][] frameTileOffsets;
    public static int[][] frameMaskOffsets;
    public static FrameInfo[] frameInfos;

    static { Static.regClass(41); initArrays(); }    public static void initArrays()
    {
        // Every table has three slots, so valid indexes are 0 to 2; nested arrays and FrameInfo
        // slots start null.
        tileIndexCounts = new int[3];
        tileFlagCounts = new int[3];
        paletteCounts = new int[3];
        paletteColorCounts = new int[3];
        frameTileOffsets = new int[3][];
        frameMaskOffsets = new int[3][];
        frameInfos = new FrameInfo[3];
    }

    /**
     * Nulls all tables; any read afterward throws NullPointerException until initArrays runs
     * again.
     */
    public static void clearArrays()
    {
        tileIndexCounts = null;
        tileFlagCounts = null;
        paletteCounts = null;
        paletteColorCounts = null;
        frameTileOffsets = null;
        frameMaskOffsets = null;
        frameInfos = null;
    }
}
