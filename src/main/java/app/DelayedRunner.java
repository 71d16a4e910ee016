/*
 * After a twenty-second pause, a ready host session gets a Worker started and stopped on it, then
 * has its flags cleared and its entries reset.
 */
package app;

public final class DelayedRunner
    implements Runnable
{
    private Host host;

    DelayedRunner(Host host)
    {
        this.host = host;
    }

    public final void run()
    {
        try
        {
            // An interrupt ends the pause early without skipping the ready check.
            Thread.sleep(20000L);
        }
        catch(InterruptedException e) { }
        if(host.session.ready)
        {
            try
            {
                Worker.start(host.session).stop();
            }
            catch(Exception e) { }
            Worker.connected = true;
            host.session.ready = false;
            host.session.active = false;
            host.session.entries.reset(host.session.state.count);
        }
    }
}
