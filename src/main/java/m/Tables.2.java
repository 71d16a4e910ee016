/*
 * Keeps seven static tables of three slots each, allocated when the class initializes and rebuilt
 * by cinitclone, while clears sets every one to null.
 */
package m;

public final class Tables {

    public static int[] xOffsets;
    public static int[] yOffsets;
    public static int[] widths;
    public static int[] heights;
    public static int[][] rowSteps;
    public static int[][] colSteps;
    public static Part[] parts;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
        xOffsets = new int[3];
        yOffsets = new int[3];
        widths = new int[3];
        heights = new int[3];
        // Only the outer arrays are allocated; each inner row of rowSteps and colSteps stays null
        // until assigned.
        rowSteps = new int[3][];
        colSteps = new int[3][];
        parts = new Part[3];
    }

    /**
     * Until cinitclone runs again, indexing any of these fields throws NullPointerException.
     */
    public static void clears() {
        xOffsets = null;
        yOffsets = null;
        widths = null;
        heights = null;
        rowSteps = null;
        colSteps = null;
        parts = null;
    }

}
