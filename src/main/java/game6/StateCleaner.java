package game6;

/**
 * Declared final, so this cleanup cannot be overridden by subclassing.
 */
public final class StateCleaner
{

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
