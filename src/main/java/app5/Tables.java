/*
 * Holds seven static arrays, each with three slots and shared by all callers; cinitclone allocates
 * them and clears nulls them, so indexing after clears needs cinitclone first.
 */
package app5;

import r.Info;

public final class Tables {
    public static int[] ints1;
    public static int[] ints2;
    public static int[] ints3;
    public static int[] ints4;
    public static int[][] grid1;
    public static int[][] grid2;
    public static Info[] sets;

    // Registers the class with the runtime, then allocates the tables.
    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
        ints1 = new int[3];
        ints2 = new int[3];
        ints3 = new int[3];
        ints4 = new int[3];
        // Only the outer arrays are allocated; each grid row stays null until assigned.
        grid1 = new int[3][];
        grid2 = new int[3][];
        sets = new Info[3];
    }

    public static void clears() {
        ints1 = null;
        ints2 = null;
        ints3 = null;
        ints4 = null;
        grid1 = null;
        grid2 = null;
        sets = null;
    }
}
