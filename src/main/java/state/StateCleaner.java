package state;

/**
 * Holds no state of its own; clears() resets fields declared elsewhere in the class.
 */
public final class StateCleaner {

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
