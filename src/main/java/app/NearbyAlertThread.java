/*
 * Scans SourceViewer.npcs on a background thread, opening a chat dialog for each entry within 150
 * units of the local Player whose sourceOwner matches the player's status. startIfDue launches a
 * scan on every twentieth Config.tick while the static enabled flag is true; cinitclone sets that
 * flag at class load and clears resets it.
 */
package app;

import app.main12.Config;

public final class NearbyAlertThread extends Thread
{
    private static boolean enabled;

    @Override
    public final void run()
    {
        try {
            for(int i = 0; i < SourceViewer.npcs.size(); ++i) {
                BaseTask player;
                if((player = (BaseTask)SourceViewer.npcs.elementAt(i)) != null) {
                    final int localX = Player.getInstance().x;
                    final int localY = Player.getInstance().y;
                    final int playerX = player.posX;
                    final int playerY = player.posY;
                    final int targetX = playerX;
                    final int ownY = localY;
                    // alert for players within 150 units that share the local status
                    if(Math.sqrt((localX - targetX) * (localX - targetX) + (ownY - playerY) * (ownY - playerY)) <= 150.0 && player.sourceOwner == Player.getInstance().status) {
                        SourceViewer.chat().showDialog(player.displayName(), 0, null, false);
                    }
                }
                // Sleeps 100 ms after each index, so scanning ten entries takes about one second.
                sleep(100L);
            }

        }
        catch (Exception ex) {}
    }

    static {
        Static.regClass(69);
        cinitclone();
    }

    public static void startIfDue()
    {
        if(!enabled || Config.tick % 20 != 0) return;
        // Only run is used; the NearbyAlertThread instance itself is never started as a thread.
        new Thread(new NearbyAlertThread()).start();
    }

    public static void cinitclone()
    {
        enabled = true;
    }

    public static void clears()
    {
        enabled = false;
    }
}
