/*
 * Runs a thread that, while the static running flag is true, checks two static fields each second
 * and pushes target to the Registry instance when phase is READY and target is not DONE; clears
 * resets all three.
 */
package app.state5;

public final class Poller
    extends Thread
{
    private static int phase;
    private static int target;
    public static boolean running;

    static
    {
        Static.regClass(12);
        cinitclone();
    }

    public static boolean canStart()
    {
        // Returns false only when both fields already hold READY and DONE; otherwise it overwrites
        // both and returns true.
        if(phase == Flags.READY && target == Flags.DONE)
        {
            return false;
        } else
        {
            phase = Flags.READY;
            target = Flags.DONE;
            return true;
        }
    }

    public final void run()
    {
        // polls once a second while running
        while(running) 
        {
            if(phase == Flags.READY && target != Flags.DONE)
            {
                int i = target;
                Registry.instance().push(i);
            }
            try
            {
                Thread.sleep(1000L);
            }
            catch(Exception exception) { }
        }
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
        phase = 0;
        target = 0;
        running = false;
    }
}
