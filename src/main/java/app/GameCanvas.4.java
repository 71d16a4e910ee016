/*
 * Drives a full-screen game: run() repeatedly calls the subclass's update(), repaints
 * synchronously, then sleeps to pad each frame to Timing.FRAME_MILLIS. The static running flag is
 * shared by every instance, and clears() sets it false so the loop exits after its current frame.
 * Pointer events are divided by Metrics.CELL_SIZE so subclasses receive cell coordinates.
 */
package app;

import app.registry.main.Config;
import app.registry.main.GameMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

/*
 * Full-screen game canvas that owns the frame loop (Runnable), derives the
 * grid size from the cell size, and converts raw pointer coordinates into
 * cell coordinates before handing them to subclass hooks.
 */
public abstract class GameCanvas extends Canvas implements Runnable {

    public static boolean running;

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void startGame(GameMidlet midlet) {
        Display.getDisplay(midlet).setCurrent(Config.INITIAL_SCREEN);
    }

    public GameCanvas() {
        setFullScreenMode(true);
        // Sets the shared cell size to one pixel for all canvases, so row and column counts equal
        // the pixel height and width and pointer coordinates pass through unchanged.
        Metrics.CELL_SIZE = 1;
    }

    public int getHeight() {
        return super.getHeight();
    }

    public int getWidth() {
        return super.getWidth();
    }

    public final int getColumnCount() {
        int width = super.getWidth();

        // Rounds up so a partial cell at the edge still counts: width 100 with CELL_SIZE 16 gives
        // 6 plus 1, so 7 columns.
        return width / Metrics.CELL_SIZE + (width % Metrics.CELL_SIZE == 0 ? 0 : 1);
    }

    public final int getRowCount() {
        int height = super.getHeight();

        return height / Metrics.CELL_SIZE + (height % Metrics.CELL_SIZE == 0 ? 0 : 1);
    }

    protected final void pointerDragged(int pixelX, int pixelY) {
        // Integer division truncates, so pixels 0 through CELL_SIZE-1 all map to cell 0.
        onPointerDragged(pixelX / Metrics.CELL_SIZE, pixelY / Metrics.CELL_SIZE);
    }

    protected final void pointerPressed(int pixelX, int pixelY) {
        onPointerPressed(pixelX / Metrics.CELL_SIZE, pixelY / Metrics.CELL_SIZE);
    }

    protected final void pointerReleased(int pixelX, int pixelY) {
        onPointerReleased(pixelX / Metrics.CELL_SIZE, pixelY / Metrics.CELL_SIZE);
    }

    protected abstract void onPointerDragged(int cellX, int cellY);

    protected abstract void onPointerPressed(int cellX, int cellY);

    protected abstract void onPointerReleased(int cellX, int cellY);

    protected abstract void update();

    public void run() {
        try {
            Thread.sleep(100L);
        } catch (Exception ignored) {}

        // Set after the startup delay, so a clears() call made during that delay is overwritten.
        running = true;

        while (running) {
            long frameStart = System.currentTimeMillis();

            update();
            repaint();
            // Blocks until painting finishes, so the measured elapsed time includes drawing.
            serviceRepaints();

            long elapsed = System.currentTimeMillis() - frameStart;

            try {
                // Sleep out the remainder of the frame, retrying if woken early
                if (elapsed < Timing.FRAME_MILLIS) {
                    while (true) {
                        long waitStart = System.currentTimeMillis();

                        Thread.sleep(Timing.FRAME_MILLIS - elapsed);
                        // Sleep can return early, so the sleep repeats until a single sleep has
                        // lasted at least the remaining frame time.
                        if (System.currentTimeMillis() - waitStart >= Timing.FRAME_MILLIS - elapsed) {
                            break;
                        }
                    }
                } else {
                    // A frame that already overran still sleeps 1 ms before the next frame starts.
                    Thread.sleep(1L);
                }
            } catch (Exception e) {
                // Any exception here, including an interrupt, is printed and the loop carries on.
                e.printStackTrace();
            }
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        running = false;
    }
}
