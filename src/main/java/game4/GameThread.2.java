/*
 * Thread whose run hands control to the static Engine.play method.
 */
package game4;

public final class GameThread extends Thread
{
    public final void run()
    {
        Engine.play();
    }
}
