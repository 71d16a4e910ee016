/*
 * Checks, on its own thread, each stored pin against the current player's position and team, and
 * sends the label of every pin that matches through the client. startChecker launches a new check
 * only while the active flag is set and only on frames where Config.counter is a multiple of 20.
 * cinitclone sets the flag during static initialization, and clears turns it off.
 */
package k;

import game.main2.Config;

public final class RangeChecker extends Thread {

    private static boolean active;

    static {
        // Registers the class with the id 69, then sets the active flag.
        Static.regClass(69);
        cinitclone();
    }

    // Sends the label of every pin of the player's team lying within 150 units of the player.
    @Override
    public final void run() {
        try {
            int i = 0;
            // The loop sleeps 100 ms after every index, even a null one, so a scan of n pins takes
            // about n tenths of a second.
            while (i < Store.pins.size()) {
                Pin pin;
                if ((pin = (Pin) Store.pins.elementAt(i)) != null) {
                    int my = Player.current().x;
                    int mx = Player.current().y;
                    int px = pin.x;
                    int py = pin.y;
                    int ax = px;
                    int ay = mx;
                    // This is the Euclidean distance. For a player at (0,0) and a pin at (90,120),
                    // it is sqrt(8100+14400) = 150, so the label is sent.
                    double distance = Math.sqrt((my - ax) * (my - ax) + (ay - py) * (ay - py));

                    if (distance <= 150.0 && pin.owner == Player.current().team) {
                        Client.getInstance().send(pin.label);
                    }
                }
                sleep(100L);
                i += 1;
            }

        } catch (Exception ex) {
        }
    }

    public static void startChecker() {
        // For example, a counter of 40 starts a check, while 41 does not. Checks can overlap if a
        // scan outlasts 20 counter steps.
        if (active && Config.counter % 20 == 0) {
            // The RangeChecker is passed in as the Runnable, so its run method does the work.
            new Thread(new RangeChecker()).start();
        }
    }

    public static void cinitclone() {
        active = true;
    }

    public static void clears() {
        active = false;
    }
}
