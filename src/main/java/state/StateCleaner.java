package state;

/**
 * Holds shared static state; clears() resets the fields declared in the class.
 */
public final class StateCleaner {

    private static Object currentTask;
    private static int retryCount;
    private static long elapsedTime;
    private static int offsetValue;
    private static int itemIndex;
    private static Object lastResult;
    private static Object pendingCallback;

    // Resets the shared static state to its empty values.
    public static void clears() {
        // References go to null; callers must null-check before reuse.
        currentTask = null;
        retryCount = 0;
        elapsedTime = 0;
        offsetValue = 0;
        itemIndex = 0;
        lastResult = null;
        pendingCallback = null;
    }
}
