package game7;

/**
 * Thread that runs {@code Game.drawFrame()}.
 */
public final class RenderThread extends Thread {

    public final void run() {
        // Renders a single frame per start, not a loop.
        Game.drawFrame();
    }
}
