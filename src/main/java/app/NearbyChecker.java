package app;

import app.main.Config;

// Walks the site list and reports sites within 150 units of the player that share its owner
public final class NearbyChecker extends Thread
{
    /**
     * Set true by cinitclone during class initialization; clears sets it false so startIfDue
     * starts no further checks.
     */
    private static boolean running;

    static
    {
        Static.regClass(69);
        cinitclone();
    }

    // Starts a new check on every 20th tick while enabled
    public static void startIfDue()
    {
        // Each due tick starts a separate thread, so a slow walk can overlap the next one.
        if (running && Config.tick % 20 == 0)
            new Thread(new NearbyChecker()).start();
    }

    @Override
    public void run()
    {
        try
        {
            for (int i=0;i<Sites.list.size();i++)
            {
                Site s = (Site) Sites.list.elementAt(i);
                if (s != null)
                {
                    int dx = Player.self().x - s.x;
                    int dy = Player.self().y - s.y;
                    // The bound is inclusive: dx=90, dy=120 gives exactly 150, which counts as
                    // near.
                    double dist = Math.sqrt(dx*dx + dy*dy);
                    if (dist <= 150 && s.owner == Player.self().owner)
                        Notifier.instance().notifyNear(s.id);
                }
                // Pauses 100 ms after every entry, so each walk takes about 100 ms per listed
                // site.
                Thread.sleep(100);
            }
        }
        catch (Exception e) {}
    }

    public static void clears()
    {
        running = false;
    }
    
    public static void cinitclone()
    {
        running = true;
    }
}
