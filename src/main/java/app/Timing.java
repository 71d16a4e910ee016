package app;

/** The length of one frame of the frame loop. */
public final class Timing {
    /**
     * The sleep between Config.run's ticks: at 50 ms the tick count rises about 20 times a second.
     */
    public static long frameMillis = 50L;
}
