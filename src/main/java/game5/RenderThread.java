/*
 * A thread whose only work is to call the static Engine.runThread once started.
 */
package game5;

public final class RenderThread extends Thread {
    public final void run() {
        Engine.runThread();
    }
}
