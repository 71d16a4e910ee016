/*
 * Holds seven static tables of three slots each, allocated by cinitclone when the class
 * initializes and set to null by clears; calling cinitclone again replaces them with fresh, zeroed
 * tables.
 */
package app.text;

/** Text tables reference class. */
public final class TextTables {

    static { Static.regClass(41); cinitclone(); }

    public static int[] intRowA;
    public static int[] intRowB;
    public static int[] intRowC;
    public static int[] intRowD;
    public static int[][] intGridA;
    public static int[][] intGridB;
    public static TextEntry[] recordArray;

    /** Allocates the three-slot tables. */
    public static void cinitclone() {
        intRowA = new int[3];
        intRowB = new int[3];
        intRowC = new int[3];
        intRowD = new int[3];
        // Only the outer arrays exist here; each of the three inner rows stays null until
        // assigned.
        intGridA = new int[3][];
        intGridB = new int[3][];
        recordArray = new TextEntry[3];
    }

    /** Releases all tables. */
    public static void clears() {
        // Until cinitclone runs again, any access to these tables throws NullPointerException.
        intRowA = null;
        intRowB = null;
        intRowC = null;
        intRowD = null;
        intGridA = null;
        intGridB = null;
        recordArray = null;
    }
}
