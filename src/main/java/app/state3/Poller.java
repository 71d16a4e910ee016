/*
 * Thread that, while running is set, checks each second whether the session kept the state
 * recorded by prepare but left the recorded slot, and reselects that slot.
 */
package app.state3;

public final class Poller
        extends Thread {
    private static int state;
    private static int slot;
    public static boolean running;

    static {
        Static.regClass(12);
        cinitclone();
    }

    // Takes over the session's current state and slot; returns false when both are already known.
    public static boolean prepare() {
        if (state
                == Session.state
                && slot
                == Session.slot) {
            return false;
        }
        state = Session.state;
        slot = Session.slot;
        return true;
    }

    public final void run() {
        while (running) {
            // Example: prepare saw state 3, slot 2; if the session is later at state 3, slot 5,
            // selectSlot(2) is called each tick the mismatch persists.
            if (state
                    == Session.state
                    && slot
                    != Session.slot) {
                int i = slot;
                Controller.getInstance()
                        .selectSlot(i);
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
        state = 0;
        slot = 0;
        // Clearing the flag ends run at its next loop check.
        running = false;
    }
}
