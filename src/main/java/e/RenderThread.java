package e;

/**
 * Background thread that runs the game's render loop.
 */
public final class RenderThread extends Thread {
    /**
     * Executes the render loop in this thread.
     */
    public final void run() {
        // The loop runs on this thread instead of the caller's thread.
        GameCanvas.renderLoop();
    }
}
