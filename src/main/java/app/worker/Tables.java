/*
 * Holds shared static int rows, int grids and a TableEntry table; when the class loads, its static
 * initializer registers with Static and then allocates every table through cinitclone.
 */
package app.worker;

public final class Tables
{
    public static int[] intRowA;
    public static int[] intRowB;
    public static int[] intRowC;
    public static int[] intRowD;
    public static int[][] intGridA;
    public static int[][] intGridB;
    public static TableEntry[] objectTable;
	
    /**
     * Nulls all seven tables, so indexing any of them throws NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        Tables.intRowA = null;
        Tables.intRowB = null;
        Tables.intRowC = null;
        Tables.intRowD = null;
        Tables.intGridA = null;
        Tables.intGridB = null;
        Tables.objectTable = null;
    }

    /**
     * Gives each table three fresh slots: int rows start at zero, while grid rows and objectTable
     * entries start null.
     */
    public static void cinitclone() {
        Tables.intRowA = new int[3];
        Tables.intRowB = new int[3];
        Tables.intRowC = new int[3];
        Tables.intRowD = new int[3];
        Tables.intGridA = new int[3][];
        Tables.intGridB = new int[3][];
        Tables.objectTable  = new TableEntry[3];
    }

    static {
        Static.regClass(41);
        cinitclone();
    }
}
