package r;

public final class RenderThread extends Thread
{
    /**
     * The thread ends as soon as Engine.runLoop returns.
     */
    public final void run()
    {
        Engine.runLoop();
    }
}
