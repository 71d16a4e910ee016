package app5;

/**
 * A worker updated once a frame (runTimed) that shows a tutorial message a character more each
 * time; the shared instance holds the tutorial's place: its stage, cursor, selection and level.
 */
public class BaseWorker {
    private static final BaseWorker shared = new BaseWorker();
    public long nowMillis;
    public long lastTickMillis;
    /** Seconds left to retry, counted down while the phase asks for it. */
    public int counter;
    /** Asks for the pending work (doWork) on the next update. */
    public boolean checkFlag;
    /** The message shown, and how many of its characters are shown. */
    public String message;
    public int index;
    public int stage;
    public Cursor cursor = new Cursor();
    public Cursor selection;
    public int level;
    public int direction;
    public int flagValue;

    public static BaseWorker getInstance() {
        // This always returns the same instance, made when the class loads.
        return shared;
    }

    /** The pending work; the base has none but clearing the request. */
    public void doWork() {
        // Clearing the flag makes each request run once.
        checkFlag = false;
    }

    public void runTimed() {
        // Each call shows one more character until index reaches the length. A null message leaves
        // index as it is.
        if (message != null && index < message.length()) {
            index++;
        }
    }
}
