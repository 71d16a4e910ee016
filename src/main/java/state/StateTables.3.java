/*
 * Holds static int vectors, int matrices and entry slots, each of length three; class loading
 * allocates them, clears nulls every reference, and cinitclone can allocate them again.
 */
package state;

public final class StateTables {

    public static int[] intVec1;
    public static int[] intVec2;
    public static int[] intVec3;
    public static int[] intVec4;
    public static int[][] intMatrix1;
    public static int[][] intMatrix2;
    public static StateEntry[] entries;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
        intVec1 = new int[3];
        intVec2 = new int[3];
        intVec3 = new int[3];
        intVec4 = new int[3];
        // Only the outer arrays are created here; each of the three rows stays null until
        // assigned.
        intMatrix1 = new int[3][];
        intMatrix2 = new int[3][];
        entries = new StateEntry[3];
    }

    public static void clears() {
        intVec1 = null;
        intVec2 = null;
        intVec3 = null;
        intVec4 = null;
        intMatrix1 = null;
        intMatrix2 = null;
        entries = null;
    }
}
