/*
 * Every twentieth tick, while the ready flag is on, tick starts a background scan of the
 * registered markers. The scan sends the id of each marker in the player's zone that lies within
 * 150 units of the player. The class load sets the flag, and clears turns it off so later ticks
 * start nothing.
 */
package app3;

import app.main4.Config;

public final class Notifier extends Thread {
    private static boolean ready;

    static {
        Static.regClass(69);
        cinitclone();
    }

    @Override
    public final void run() {
        try {
            for (int i = 0; i < Registry.points.size(); i++) {
                Marker marker;
                if ((marker = (Marker) Registry.points.elementAt(i)) != null) {
                    int ax = Game.getPlayer().x, ay = Game.getPlayer().y, bx, by;
                    bx = marker.x;
                    by = marker.y;
                    double sqr;

                    int cx = bx,
                            cy = ay;
                    // With cx = bx and cy = ay this is the plain Euclidean distance: player (0,0)
                    // and marker (90,120) give 150, which still passes.
                    sqr = Math.sqrt((ax - cx) * (ax - cx) + (cy - by) * (cy - by));

                    // Markers within 150 units of the player and in the same zone are reported
                    if (sqr <= 150 && marker.zone == Game.getPlayer().zone) {
                        Service.getInstance().send(marker.id);
                    }
                }
                // The scan pauses after every entry, null ones included, so n markers take about n
                // tenths of a second.
                Thread.sleep(100);
            }
        } catch (Exception e) {
        }
    }

    public static void tick() {
        if (ready && Config.tickCount % 20 == 0) {
            (new Thread(new Notifier())).start();
        }
    }

    public static void cinitclone() {
        ready = true;
    }

    public static void clears() {
        ready = false;
    }
}
