/*
 * Keeps class-wide tables that are allocated at class load; clears drops them and cinitclone
 * rebuilds them, so readers need cinitclone to have run since the last clears.
 */
package state;

public final class StateTables {
    public static int[] intArrayA;
    public static int[] intArrayB;
    public static int[] intArrayC;
    public static int[] intArrayD;
    public static int[][] intMatrixA;
    public static int[][] intMatrixB;
    public static StateSlot[] slotArray;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
        intArrayA = new int[3];
        intArrayB = new int[3];
        intArrayC = new int[3];
        intArrayD = new int[3];
        // Only outer arrays of length three are made; every row and slotArray entry starts null.
        intMatrixA = new int[3][];
        intMatrixB = new int[3][];
        slotArray = new StateSlot[3];
    }

    public static void clears() {
        intArrayA = null;
        intArrayB = null;
        intArrayC = null;
        intArrayD = null;
        intMatrixA = null;
        intMatrixB = null;
        slotArray = null;
    }
}
