/*
 * Calls Engine.update once on its own thread when started; the thread then ends.
 */
package app.state;

public final class Worker
extends Thread
{
    public final void run()
    {
        Engine.update();
    }
}
