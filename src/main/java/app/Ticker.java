/*
 * Polling thread that, while enabled is set, wakes once a second and dispatches when
 * Settings.index has moved away from the snapshot that isReady took, while Settings.mode has not.
 */
package app;

public final class Ticker
    extends Thread
{
    private static int stateA;
    private static int stateB;
    public static boolean enabled = false;

    static
    {
        Static.regClass(12);
        cinitclone();
    }

    /**
     * Returns true, and takes a new snapshot, only when mode or index differs from the last
     * snapshot.
     */
    public static boolean isReady()
    {
        if ((stateA == Settings.mode) && (stateB == Settings.index)) {
            return false;
        }
        stateA = Settings.mode;
        stateB = Settings.index;
        return true;
    }

    public final void run()
    {
        while (enabled)
        {
            if ((stateA == Settings.mode) && (stateB != Settings.index))
            {
                // Passes the snapshot index, not the new one, and leaves stateB unchanged, so the
                // dispatch repeats each second until isReady or clears runs.
                int index = stateB;
                
                Dispatcher.current().dispatch(index);
            }
            try
            {
                sleep(1000L);
            }
            catch (Exception exc) {}
        }
    }

    public static void cinitclone() {}

    public static void clears()
    {
        stateA = 0;
        stateB = 0;
        enabled = false;
    }
}
