/*
 * Keeps session data in public static fields, shared by every caller and not synchronized here;
 * clears() puts all nine fields back to zero, null or false.
 */
package app5;

public final class SessionState extends SessionBase implements SessionContract {
    public static long cacheTimestamp;
    public static long lastSyncTime;
    public static Object pendingRequest;
    public static Object cachedResult;
    public static Object listener;
    public static Object handler;
    public static Object session;
    public static boolean isRunning;
    public static int retryCount;

    public static void cinitclone() {}

    // Resets the shared static state to its initial values.
    public static void clears() {
        cacheTimestamp = 0;
        lastSyncTime = 0;
        // Nulling these references lets the objects be garbage collected once nothing else refers
        // to them.
        pendingRequest = null;
        cachedResult = null;
        listener = null;
        handler = null;
        session = null;
        isRunning = false;
        retryCount = 0;
    }
}
