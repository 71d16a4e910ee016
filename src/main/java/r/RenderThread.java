package r;

import app.main12.Config;

public final class RenderThread extends Thread
{
    /**
     * The thread ends as soon as the canvas's frame loop returns.
     */
    public final void run()
    {
        ((Runnable) Config.canvas).run();
    }
}
