/*
 * A background thread that, once a second while the static running flag is true, passes stateB to
 * Registry.instance().handle whenever stateA is Codes.ready and stateB is not Codes.active.
 * isRunning sets the shared static state to ready/active, which stops those calls, and clears
 * resets both codes and the flag.
 */
package game7;

public final class Worker extends Thread {

    private static int stateA;
    private static int stateB;
    public static boolean running;

    static {
        Static.regClass(12);
        cinitclone();
    }

    public Worker() {
        super();
    }

    // Switches to the ready/active state; returns false if that state was already set.
    public static boolean isRunning() {
        boolean ret = true;
        if (stateA == Codes.ready && stateB == Codes.active) {
            ret = false;
        } else {
            stateA = Codes.ready;
            stateB = Codes.active;
        }
        return ret;
    }

    public final void run() {
        while (running) {
            // Nothing here changes the state, so the same code is handled again every second until
            // stateA or stateB changes elsewhere.
            if (stateA == Codes.ready && stateB != Codes.active) {
                int app = stateB;
                Registry.instance().handle(app);
            }
            try {
                Thread.sleep(1000L);
            } catch (Exception e) {
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        stateA = 0;
        stateB = 0;
        running = false;
    }
}
