/*
 * Holds fixed layout counts and a 17-entry code table as shared static state, set by cinitclone at
 * class load and reset by clears.
 */
package unnamed;

public final class Layout {
    public static int slotCount, rowCount, cellCount, tileCount, pageCount, groupCount;
    public static int[] codes;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone() {
        slotCount = 17;
        rowCount = 24;
        cellCount = 33;
        tileCount = 36;
        pageCount = 40;
        groupCount = 3;
        codes = new int[] {1618168,
                1938102, 43488, 16316528, 1628316, 3270903, 3576979, 6999725, 14594155, 8562616, 16026508, 1052688,
                13952747, 15268088, 1628316, 2631752, 4079166};
    }

    /**
     * Until cinitclone runs again, every count reads zero and codes is null.
     */
    public static void clears() {
        slotCount = 0;
        rowCount = 0;
        cellCount = 0;
        tileCount = 0;
        pageCount = 0;
        groupCount = 0;
        codes = null;
    }

}
