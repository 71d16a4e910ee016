/*
 * Polls the shared Hub.items list until an entry's text begins with prefix, then reports the
 * prefix through Config.showError and clears running. Callers set running, prefix and ms before
 * calling poll. After clears has nulled random, cinitclone must run again before polling.
 */
package app.state;

import java.util.Random;

import app.main12.Config;
import app.state.Hub.Entry;

public final class Poller {

    public static boolean running;
    public static String prefix;
    /**
     * Exclusive upper bound for the random pause. It must be positive, or nextInt throws and poll
     * returns through the catch.
     */
    public static int ms;
    private static Random random;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {
        random = new Random();
    }

    // Waits until an entry starting with the prefix shows up, then displays the prefix and stops.
    public static void poll() {
        for (; ;) {
            try {
                if (!running) {
                    return;
                }
                boolean go = false;
                for (int i = 0; i < Hub.items.size(); i++) {
                    Entry entry = (Entry) Hub.items.elementAt(i);
                    if (entry.text.startsWith(prefix)) {
                        go = true;
                        break;
                    }
                }
                if (!go) {
                    // For example, ms 500 gives a pause argument of 0 to 499, followed by the
                    // fixed one-second sleep.
                    Scheduler.instance().pause(
                        random.nextInt(ms));
                    Thread.sleep(1000L);
                    continue;
                }
                Config.showError(
                    new StringBuffer("").append(prefix).toString(), 0);
                // Clearing running makes the next loop pass return.
                running = false;
            } catch (Exception ex) {
                return;
            }
        }
    }

    public static void clears() {
        running = false;
        prefix = null;
        ms = 0;
        random = null;
    }
}
