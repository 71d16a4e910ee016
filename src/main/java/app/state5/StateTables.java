/*
 * Holds shared static tables of three slots each; class initialization calls Static.regClass(41),
 * then cinitclone allocates the tables, which clears later releases.
 */
package app.state5;

public final class StateTables {
    public static int[] intsA;
    public static int[] intsB;
    public static int[] intsC;
    public static int[] intsD;
    public static int[][] gridA;
    public static int[][] gridB;
    public static StateEntry[] entries;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
        intsA = new int[3];
        intsB = new int[3];
        intsC = new int[3];
        intsD = new int[3];
        // Only the outer arrays are allocated; each of the three rows stays null until assigned.
        gridA = new int[3][];
        gridB = new int[3][];
        entries = new StateEntry[3];
    }

    // Drops every table so it can be garbage collected.
    public static void clears() {
        // Every table stays null until cinitclone runs again.
        intsA = null;
        intsB = null;
        intsC = null;
        intsD = null;
        gridA = null;
        gridB = null;
        entries = null;
    }
}
