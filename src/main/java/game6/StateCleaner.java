/*
 * Holds seven public static fields as one process-wide state that any code can read or write
 * directly; clears puts all seven back at once.
 */
package game6;

public final class StateCleaner
{
    public static Object buffer;
    public static int offset;
    public static int length;
    public static int position;
    public static int limit;
    public static Object data;
    public static Object cache;

    // Resets the shared static state to null or zero.
    public static void clears() {
        buffer = null;
        offset = 0;
        length = 0;
        position = 0;
        limit = 0;
        data = null;
        cache = null;
    }
}
