/*
 * Polls once per second while the static running flag is set, handing p to the shared Source
 * whenever s is READY and p is not DONE.
 */
package app5;

import app.Source;

public final class Poller
        extends Thread {
    private static int s;
    private static int p;
    public static boolean running;

    static {
        Static.regClass(12);
        cinitclone();
    }

    /**
     * Returns true only if it changed state; after it, the loop idles since p is DONE.
     */
    public static boolean cs() {
        if (s == Codes.READY && p == Codes.DONE) {
            return false;
        }
        s = Codes.READY;
        p = Codes.DONE;
        return true;
    }

    public final void run() {
        while (running) {
            // Hands p to the session once each second while s is READY and p is not DONE.
            if (s == Codes.READY && p != Codes.DONE) {
                int i = p;
                Source.getInstance().handle(i);
            }

            try {
                Thread.sleep(1000);
            } catch (final Exception e) {
            }
        }
    }

    public static void cinitclone() {}

    /**
     * The loop exits after its current sleep.
     */
    public static void clears() {
        s = 0;
        p = 0;
        running = false;
    }
}
