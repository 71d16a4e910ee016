/*
 * Keeps static int arrays, int grids and TableHolder slots, each three entries long. The static
 * initializer allocates them, clears sets every table to null, and they stay null until cinitclone
 * runs again.
 */
package game3;

public final class GameTables {
    public static int[] intArrA;
    public static int[] intArrB;
    public static int[] intArrC;
    public static int[] intArrD;
    public static int[][] intGridA;
    public static int[][] intGridB;
    public static TableHolder[] holders;

    static {
        // register this class with the runtime under id 41, then set up the tables
        Static.regClass(41);
        cinitclone();
    }

    /**
     * Replaces every table with new zero-filled arrays, so earlier contents are dropped.
     */
    public static void cinitclone() {
        intArrA = new int[3];
        intArrB = new int[3];
        intArrC = new int[3];
        intArrD = new int[3];
        // Only the outer arrays are created here, so each of the three rows stays null until it is
        // assigned.
        intGridA = new int[3][];
        intGridB = new int[3][];
        // The three slots start as null, and no TableHolder objects are created here.
        holders = new TableHolder[3];
    }

    public static void clears() {
        intArrA = null;
        intArrB = null;
        intArrC = null;
        intArrD = null;
        intGridA = null;
        intGridB = null;
        holders = null;
    }
}
