/*
 * Keeps static tables of three slots each: four count arrays, two offset tables and a record
 * array. The class initializer fills them through cinitclone, and clears drops them again.
 */
package app.state3;

@SuppressWarnings("unused")
final public class StateIndex {

    public static int[] countsA;
    public static int[] countsB;
    public static int[] countsC;
    public static int[] countsD;

    public static int[][] offsetsA;
    public static int[][] offsetsB;

    public static StateRecord[] records;

    /**
     * Replaces every array with a new one, discarding earlier contents; counts start at zero,
     * while offset rows and records start null.
     */
    public static void cinitclone() {
        countsA = new int[3];
        countsB = new int[3];
        countsC = new int[3];
        countsD = new int[3];
        offsetsA = new int[3][];
        offsetsB = new int[3][];
        records = new StateRecord[0x03];
    }

    /**
     * Afterwards every field reads null until cinitclone runs again.
     */
    public static void clears() {
        countsA = null;
        countsB = null;
        countsC = null;
        countsD = null;
        offsetsA = null;
        offsetsB = null;
        records = null;
    }

    static {
        Static.regClass(41);
        cinitclone();
    }

}
