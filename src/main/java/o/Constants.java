/*
 * Holds shared static tuning values and a colour table; the static block registers the class
 * through Static.regClass(6) and then fills the values via cinitclone.
 */
package o;

public final class Constants {
    public static int bufferSize;

    public static int pollTimeout;

    public static int maxItems;

    public static int batchSize;

    public static int retryLimit;

    public static int priority;

    public static int[] colors;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone() {
        bufferSize = 17;
        pollTimeout = 24;
        maxItems = 33;
        batchSize = 36;
        retryLimit = 40;
        priority = 3;
        colors = new int[]{1618168, 1938102, 43488, 16316528, 1628316, 3270903, 3576979, 6999725, 14594155, 8562616,
                16026508, 1052688, 13952747, 15268088, 1628316, 2631752, 4079166};
    }

    /**
     * Zeroes every value and nulls colors, so cinitclone must be called again before colors is
     * read.
     */
    public static void clears() {
        bufferSize = 0;
        pollTimeout = 0;
        maxItems = 0;
        batchSize = 0;
        retryLimit = 0;
        priority = 0;
        colors = null;
    }
}
