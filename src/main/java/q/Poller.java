/*
 * A polling thread over shared static levels. Each second while enabled, run hands pending to the
 * next job whenever stage is IDLE and pending differs from READY. isEnabled resets both levels,
 * and clears zeroes them and disables polling.
 */
package q;

public final class Poller extends Thread {
    private static int stage;
    private static int pending;

    public static boolean enabled;

    public static void cinitclone() {
    }

    public static void clears() {
        stage = 0;
        pending = 0;
        enabled = false;
    }

    // Copies the current levels into the cached ones; returns true when they differed.
    public static boolean isEnabled() {
        if (stage == Levels.IDLE && pending == Levels.READY) {
            return false;
        }

        stage = Levels.IDLE;
        pending = Levels.READY;

        return true;
    }

    public final void run() {
        while (enabled) {
            if (stage == Levels.IDLE && pending != Levels.READY) {
                final int level = pending;
                Dispatcher.nextJob().process(level);
            }

            try {
                // Sleep failures, interrupts included, are ignored, so only a false enabled ends
                // the loop.
                Thread.sleep(1000L);
            } catch (final Exception error) {
            }

        }
    }

    static {
        Static.regClass(12);
        cinitclone();
    }
}
