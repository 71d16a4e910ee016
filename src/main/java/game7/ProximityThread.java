/*
 * On every twentieth Config tick while enabled, spawns a pass over GameBoard's players that sends
 * the id of each nearby player whose state equals our team through the Network singleton. Each
 * entry is followed by a 100 ms pause, so five players take about half a second. Any exception
 * silently ends the pass.
 */
package game7;

import app.main9.Config;

public final class ProximityThread extends Thread {

    private static boolean enabled;

    static {
        Static.regClass(69);
        cinitclone();
    }

    @Override
    public final void run() {
        try {
            for (int i = 0; i < GameBoard.players.size(); i++) {
                Player player;
                if ((player = (Player) GameBoard.players.elementAt(i)) != null) {
                    // Our own position is re-read for each entry, so movement during a slow pass
                    // is picked up.
                    int myX = Main.getPlayer().x;
                    int myY = Main.getPlayer().y;

                    int otherX = player.x;
                    int otherY = player.y;

                    // Only players within 150 units that share our team
                    if (Math.sqrt((myX - otherX) * (myX - otherX) + (myY - otherY) * (myY - otherY)) <= 150.0
                            && player.state == Main.getPlayer().team) {
                        Network.getInstance().sendMessage(player.id);
                    }

                }
                Thread.sleep(100);
            }
        } catch (Exception e) {
        }
    }

    public static void spawnWorker() {
        if (enabled && Config.tick % 20 == 0) {
            // The ProximityThread is only used as a Runnable here; its run executes on the
            // wrapping thread.
            new Thread(new ProximityThread()).start();
        }
    }

    public static void cinitclone() {
        enabled = true;
    }

    public static void clears() {
        enabled = false;
    }
}
