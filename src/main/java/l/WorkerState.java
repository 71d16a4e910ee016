/*
 * Keeps one process-wide set of mutable static fields, with a method that sets every field back to
 * null or zero.
 */
package l;

public final class WorkerState {
    /**
     * Every field is static, so all callers share one copy, and none is volatile or guarded by a
     * lock.
     */
    public static Object taskHandle;
    public static int retryCount;
    public static int elapsedMillis;
    public static int cancelFlag;
    public static int pendingResult;
    public static Object auxState;
    public static Object lastMessage;

    // Resets the shared state fields to their empty values.
    public static void clears() {
        taskHandle = null;
        retryCount = 0;
        elapsedMillis = 0;
        cancelFlag = 0;
        pendingResult = 0;
        auxState = null;
        lastMessage = null;
    }
}
