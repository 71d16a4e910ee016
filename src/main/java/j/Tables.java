/*
 * Holds six integers and a table of 17 ints in mutable static fields, which are set when the class
 * loads and can be reset and set again.
 */
package j;

public final class Tables {
    public static int first;
    public static int second;
    public static int third;
    public static int fourth;
    public static int fifth;
    public static int sixth;
    public static int[] table;

    static {
        Static.regClass(6);
        cinitclone();
    }


    /**
     * Sets the same values the static initializer sets, so calling it after clears restores them.
     */
    public static void cinitclone() {
        first = 17;
        second = 24;
        third = 33;
        fourth = 36;
        fifth = 40;
        sixth = 3;
        table = new int[]{1618168, 1938102, 43488, 16316528, 1628316, 3270903, 3576979, 6999725, 14594155, 8562616, 16026508, 1052688, 13952747, 15268088, 1628316, 2631752, 4079166};
    }

    /**
     * Zeroes every field and sets table to null, so table must not be indexed until cinitclone
     * runs again.
     */
    public static void clears() {
        first = 0;
        second = 0;
        third = 0;
        fourth = 0;
        fifth = 0;
        sixth = 0;
        table = null;
    }
}
