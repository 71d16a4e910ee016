package r;

/** The page background's position and its scroll counter, which runs from 100 and wraps. */
public final class Background {
    public static int x;
    public static int y;
    public static int frame;
    public static int period;

    /**
     * Sets the position only; frame and period stay as they are.
     */
    public static void scroll(int x, int y) {
        Background.x = x;
        Background.y = y;
    }
}
