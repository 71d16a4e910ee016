package app5;

/** The delays, phase and counters of a scheduler, which its subclasses read and reset. */
public abstract class SchedulerBase {
    /**
     * Static, so every scheduler shares these two; the other fields belong to each instance.
     */
    public static Object sharedA;
    public static Object sharedB;
    public int currentDelay;
    public boolean reduced;
    public int baseDelay;
    public int phase;
    public int stopCount;
    public int idleCount;
    public int pendingCount;
    public int pending;
}
