/*
 * Holds shared static int tables, two int grids and a TableEntry array, each sized three; loading
 * the class registers it and allocates them, and clears releases them.
 */
package q;

public final class Tables {
    public static int[] intTableA;
    public static int[] intTableB;
    public static int[] intTableC;
    public static int[] intTableD;
    public static int[][] intGridA;
    public static int[][] intGridB;
    public static TableEntry[] refTable;

    static {
        Static.regClass(41);
        // Called after registration, so every field is non-null once class initialization
        // finishes.
        cinitclone();
    }

    // Allocates fresh, empty tables.
    public static void cinitclone() {
        intTableA = new int[3];
        intTableB = new int[3];
        intTableC = new int[3];
        intTableD = new int[3];
        intGridA = new int[3][];
        intGridB = new int[3][];
        refTable = new TableEntry[3];
    }

    /**
     * After this, indexing any table throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        intTableA = null;
        intTableB = null;
        intTableC = null;
        intTableD = null;
        intGridA = null;
        intGridB = null;
        refTable = null;
    }
}
