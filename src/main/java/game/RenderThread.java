/*
 * Thread whose run body calls the static GameLoop.runLoop, so that loop executes on this thread.
 */
package game;

public final class RenderThread extends Thread {

    public final void run() {
        GameLoop.runLoop();
    }
}
