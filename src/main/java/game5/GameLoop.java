/*
 * Runs a thread that, once per second while running is true, hands frameCount to the engine's
 * renderExtern when loopState is Config.ACTIVE and frameCount is not Config.IDLE. init and clears
 * set the static state that run polls, and clears also ends the loop at its next check.
 */
package game5;

public final class GameLoop extends Thread
{
    static
    {
        Static.regClass(12);
        cinitclone();
    }

    private static int loopState;
    private static int frameCount;
    public static boolean running;

    public static void cinitclone ()
    {
    }

    public GameLoop ()
    {
    }

    public static boolean init ()
    {
        // Returns false when the state already matches what init would set, and true after
        // resetting it.
        if (loopState == Config.ACTIVE && frameCount == Config.IDLE)
        {
            return false;
        }
        else
        {
            loopState = Config.ACTIVE;
            frameCount = Config.IDLE;
            return true;
        }
    }

    public final void run ()
    {
        do
        {
            if (!running)
            {
                break;
            }
            if (loopState == Config.ACTIVE)
            {
                if (frameCount != Config.IDLE)
                {
                    int streamBufferSize = frameCount;
                    Engine.getInstance().renderExtern(streamBufferSize);
                }
            }
            try
            {
                // Exceptions from sleep are swallowed, so the loop keeps polling.
                sleep(1000L);
            }
            catch (Exception e)
            {
            }
        }
        while (true);
    }

    public static void clears ()
    {
        loopState = 0;
        frameCount = 0;
        running = false;
    }
}
