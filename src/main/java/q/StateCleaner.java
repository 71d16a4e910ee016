/*
 * Holds shared mutable state in seven public static fields that any class can read or write
 * directly, and clears resets the three object fields to null and the four counters to zero.
 */
package q;

public final class StateCleaner {
    public static Object cachedBoard;
    public static int frameCount;
    public static int turnIndex;
    public static int scoreTotal;
    public static int levelIndex;
    public static Object lastEvent;
    public static Object pendingTask;

    /**
     * Resets the static state to its initial values.
     */
    public static void clears() {
        cachedBoard = null;
        frameCount = 0;
        turnIndex = 0;
        scoreTotal = 0;
        levelIndex = 0;
        lastEvent = null;
        pendingTask = null;
    }

}
