/*
 * Polls shared static state once per second while active is true, passing mode to the registry
 * whenever phase is ready and mode is not done.
 */
package state;

public final class Worker extends Thread {
    private static int phase;

    private static int mode;

    public static boolean active;

    public final void run() {
        while (Worker.active) {
            if (Worker.phase == Flags.ready
                    && Worker.mode != Flags.done) {
                int app = Worker.mode;
                Registry.start().add(app);
            }
            try {
                Thread.sleep(1000L);
            } catch (Exception localException) {
            }
        }
    }

    public static void clears() {
        Worker.phase = 0;
        Worker.mode = 0;
        // The run loop sees this after its current sleep and exits.
        Worker.active = false;
    }

    static {
        Static.regClass(12);
        cinitclone();
    }

    // Returns false if the state was already set, otherwise sets it and returns true.
    public static boolean markReady() {
        if (Worker.phase == Flags.ready
                && Worker.mode == Flags.done) {
            return false;
        }
        // Setting mode to done makes the run loop's condition false, so registry calls stop.
        Worker.phase = Flags.ready;
        Worker.mode = Flags.done;
        return true;
    }

    public static void cinitclone() {
    }
}
