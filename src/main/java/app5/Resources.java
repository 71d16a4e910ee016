package app5;

/**
 * The tutorial's messages and the phase code of its current step. The program's text table is not
 * in the tree, so the messages are empty.
 */
public final class Resources {
    /**
     * Fixed at 100 entries, indexes 0 to 99.
     */
    public static final String[] messages = new String[100];
    /** The phase the current step waits for; -1 when none. */
    public static byte code = -1;

    static {
        // Every message starts as an empty string, never null, so callers need no check.
        for (int i = 0; i < messages.length; i++) {
            messages[i] = "";
        }
    }

    /** Would reload the current step from the text table, which is not in the tree. */
    public static void refresh() {
    }

    public static byte currentCode() {
        return code;
    }
}
