/*
 * Scans the roster on a background thread and reports each entry within 150 units that shares the
 * player's state. startWatcher launches a scan on every twentieth tick while the enabled flag is
 * true; the flag is set at class load and cleared by clears.
 */
package app.layout;

import game.main3.Limits;

public final class ProximityWatcher
        extends Thread {
    private static boolean enabled;

    static {
        Static.regClass(69);
        cinitclone();
    }

    @Override
    public final void run() {
        try {
            for (int i = 0; i < Roster.entries.size(); i++) {
                Entry otherPlayer;
                if ((otherPlayer = (Entry) Roster.entries.elementAt(i)) != null) {
                    int px = Player.get().x;
                    int py = Player.get().y;
                    int ox = otherPlayer.x;
                    int oy = otherPlayer.y;
                    int dx = ox, dy = py;
                    // Euclidean distance from the player; for example, a player at (0, 0) and an
                    // entry at (90, 120) give 150, which still counts as nearby.
                    double distance = Math.sqrt((px - dx) * (px - dx) + (dy - oy) * (dy - oy));
                    // Nearby entries in the same state as the player get reported
                    if (distance <= 150 && otherPlayer.state == Player.get().state) {
                        GameService.getInstance().notifyNearby(otherPlayer.code);
                    }
                }
                // Pauses 100 ms after every index, null or not, so a scan of n entries takes about
                // n tenths of a second.
                Thread.sleep(100L);
            }
            return;
        } catch (final Exception e) {
            return;
        }
    }

    public static void startWatcher() {
        // Starts a scan every 20th tick while enabled
        if (enabled && Limits.tick % 20 == 0) {
            new Thread(new ProximityWatcher()).start();
        }
    }

    public static void cinitclone() {
        enabled = true;
    }

    public static void clears() {
        enabled = false;
    }
}
