package app;

/** Which command the pointer picked. */
public final class Helper {
    /** The command the pointer is on; -1 when none. */
    public static int flagC = -1;

    /** Whether the pointer was released on the button, where it was placed (x, y from 0). */
    public static boolean check(Object target) {
        // Anything that is not a Button, or a Button without a position (x below 0), never counts
        // as clicked.
        return target instanceof Button && ((Button) target).x >= 0
                && ((Button) target).isClicked(((Button) target).x, ((Button) target).y);
    }
}
