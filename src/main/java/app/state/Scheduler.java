package app.state;

/** Pauses the thread that asks for the time it names: the prefix poller's random wait. */
public final class Scheduler {
    private static final Scheduler scheduler = new Scheduler();

    public static Scheduler instance() {
        return scheduler;
    }

    public final void pause(int ms) throws InterruptedException {
        // An interrupt ends the pause early and reaches the caller as InterruptedException.
        Thread.sleep(ms);
    }
}
