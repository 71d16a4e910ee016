package worker;

/**
 * Thread that runs Engine.tick().
 */
public final class RenderThread extends Thread
{
    /**
     * Runs a single Engine.tick() call and then the thread ends.
     */
    public final void run()
    {
        Engine.tick();
    }
}
