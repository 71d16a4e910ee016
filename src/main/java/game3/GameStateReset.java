/*
 * Holds seven public static fields of shared state and a method that sets each one back to null or
 * zero.
 */
package game3;

public final class GameStateReset {
    /**
     * These fields are public and non-final, so any class can change them between calls to clears.
     */
    public static Object taskQueue;
    public static int taskCount;
    public static int pendingTaskIndex;
    public static int retryCount;
    public static int elapsedTicks;
    public static Object resultBuffer;
    public static Object listenerRegistry;

    // Resets the shared static state to its empty defaults.
    public static void clears() {
        taskQueue = null;
        taskCount = 0;
        pendingTaskIndex = 0;
        retryCount = 0;
        elapsedTicks = 0;
        resultBuffer = null;
        listenerRegistry = null;
    }
}
