/*
 * Keeps shared static tables; loading the class calls Static.regClass and then cinitclone, which
 * allocates every field with three slots, and clears drops them all to null.
 */
package game7;

public final class Tables {

    public static int[] tableA;
    public static int[] tableB;
    public static int[] tableC;
    public static int[] tableD;
    public static int[][] gridA;
    public static int[][] gridB;
    public static TableEntry[] entries;

    /**
     * Each call replaces every field with fresh arrays, so it also restores the tables after
     * clears; gridA and gridB get only outer arrays whose rows stay null.
     */
    public static void cinitclone() {
        tableA = new int[3];
        tableB = new int[3];
        tableC = new int[3];
        tableD = new int[3];
        gridA = new int[3][];
        gridB = new int[3][];
        entries = new TableEntry[3];
    }

    static {
        Static.regClass(41);
        cinitclone();
    }

    /**
     * After this, indexing any of these fields throws NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        tableA = null;
        tableB = null;
        tableC = null;
        tableD = null;
        gridA = null;
        gridB = null;
        entries = null;
    }

}
