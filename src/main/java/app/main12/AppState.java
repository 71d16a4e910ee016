package app.main12;

/** Whether work is in progress that exit must wait for. */
public final class AppState {
    /**
     * Package-private, so only app.main12 can set it; it starts false.
     */
    static boolean busy;

    public static boolean isBusy() {
        return busy;
    }
}
