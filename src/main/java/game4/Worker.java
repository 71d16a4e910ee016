package game4;

/** The state of the auto item loop (GameLoop): running, done, and its wait between checks. */
public final class Worker {
    public static boolean running;
    public static boolean completed;
    public static long interval = 1000L;

    /** A new pass begins. */
    public static void prepare() {
        running = true;
        completed = false;
    }

    /** Would reload the bag's view, which this client does not show. */
    public static void refresh() {
    }
}
