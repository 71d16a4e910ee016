package app5;

/** The base of the background tasks, as far as the parts read it: an effect's data and level, or
 * a timer's mode, ticks and place in the queue. */
public abstract class BackgroundTask {
    public FileRes effectFile;
    public int state;
    public int count;
    public short[][] result;
    public boolean enabled;
    public short level;
    public int errorContext;
    public byte mode;
    public long startedAt;
    public long lastTickAt;
    public int second;
    /** The task queued after this one. */
    public BackgroundTask next;
    /**
     * PageTimer.resetAll sets this to -1 and clears next for every registered task.
     */
    public int priority;
}
