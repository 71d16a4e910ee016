/*
 * A polling thread keeps a snapshot of the two Phase counters, and advance() refreshes that
 * snapshot. While running is true, run checks the snapshot against Phase once per second and asks
 * the Dispatcher to handle work.
 */
package app.worker;

public final class Worker extends Thread {

    private static int phaseA;
    private static int phaseB;
    public static boolean running;

    // Picks up the current phase values; returns false if nothing changed since the last call.
    public static boolean advance() {
        if (phaseA == Phase.currentA && phaseB == Phase.currentB) return false;
        phaseA = Phase.currentA;
        phaseB = Phase.currentB;
        return true;
    }

    public final void run() {
        while (running) {
            // run never updates the snapshot, so handle gets the old phaseB and is called again
            // every second until advance() catches up with Phase.
            if (phaseA == Phase.currentA && phaseB != Phase.currentB) {
                int index = phaseB;
                Dispatcher.instance().handle(index);
            }
            try {
                Thread.sleep(1000L);
            } catch (Exception e) {
            }
        }
    }

    public static void cinitclone() {
    }

    /**
     * Setting running to false ends any running loop after its current sleep.
     */
    public static void clears() {
        phaseA = 0;
        phaseB = 0;
        running = false;
    }

    static {
        Static.regClass(12);
        cinitclone();
    }
}
