package app5;

/** A task that runs in the background on a timer: its mode, start and last tick, and its place in the queue. */
public abstract class BackgroundTask {
    public byte mode;
    public long startedAt;
    public long lastTickAt;
    public int second;
    /** The task queued after this one. */
    public BackgroundTask next;
    public int priority;
}
