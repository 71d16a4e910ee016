/*
 * Holds seven shared static tables of three slots each, allocated on class load by cinitclone and
 * released by clears; cinitclone must run again after clears before any table is used.
 */
package k;

public final class Lookup {
    public static int[] scoreA;
    public static int[] scoreB;
    public static int[] scoreC;
    public static int[] scoreD;
    public static int[][] indexA;
    public static int[][] indexB;
    public static Entry[] entries;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
        scoreA = new int[3];
        scoreB = new int[3];
        scoreC = new int[3];
        scoreD = new int[3];
        // Only the outer arrays are allocated, so each row of indexA and indexB stays null until
        // assigned.
        indexA = new int[3][];
        indexB = new int[3][];
        entries = new Entry[3];
    }

    public static void clears() {
        scoreA = null;
        scoreB = null;
        scoreC = null;
        scoreD = null;
        indexA = null;
        indexB = null;
        entries = null;
    }
}
