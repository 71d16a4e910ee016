/*
 * Holds shared static int tables and items, three slots each; loading the class registers it and
 * allocates them through cinitclone, clears drops every reference, and a later cinitclone call
 * reallocates fresh, empty arrays.
 */
package app.text2;

public final class IntTables {

    public static int[] intArray1;
    public static int[] intArray2;
    public static int[] intArray3;
    public static int[] intArray4;
    public static int[][] intMatrix1;
    public static int[][] intMatrix2;
    public static TableItem[] items;

    static {
        // register this class under its id before the tables are set up
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
        intArray1 = new int[3];
        intArray2 = new int[3];
        intArray3 = new int[3];
        intArray4 = new int[3];
        // Only the outer arrays exist here; their three rows stay null until assigned.
        intMatrix1 = new int[3][];
        intMatrix2 = new int[3][];
        items = new TableItem[3];
    }

    public static void clears() {
        intArray1 = null;
        intArray2 = null;
        intArray3 = null;
        intArray4 = null;
        intMatrix1 = null;
        intMatrix2 = null;
        items = null;
    }

}
