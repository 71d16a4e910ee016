/*
 * Runs a fixed-rate game loop on a full-screen MIDP canvas and turns touch input into grid cell
 * coordinates. Subclasses supply the input handlers and update(); run() calls update, repaint and
 * serviceRepaints, then sleeps out the rest of Timing.frameMillis. The static running flag is
 * shared: run() sets it true and clears() sets it false.
 */
package app4;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import app.main11.GameMidlet;
import app.main11.Settings;

public abstract class GameCanvas extends Canvas implements Runnable {
    public static boolean running;

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void show(GameMidlet gameMidlet) {
        var local = Display.getDisplay(gameMidlet);
        local.setCurrent(Settings.mainScreen);
    }

    public GameCanvas() {
        setFullScreenMode(true);
        // With a cell size of 1, cell coordinates equal pixels and cellsWide/cellsHigh equal the
        // screen size.
        Grid.cellSize=1;
    }

    public int getHeight() {
        return super.getHeight();
    }

    public int getWidth() {
        return super.getWidth();
    }
    
    // number of cells covering the width, rounded up
    public final int cellsWide() {
        var local = super.getWidth();
        // For example, width 240 with cellSize 7 gives 34 + 1 = 35, so a partial last cell still
        // counts.
        return local / Grid.cellSize + (local % Grid.cellSize == 0 ? 0 : 1);
    }

    // number of cells covering the height, rounded up
    public final int cellsHigh() {
        var local = super.getHeight();
        return local / Grid.cellSize + (local % Grid.cellSize == 0 ? 0 : 1);
    }

    protected final void pointerDragged(int x, int y) {
        // Integer division floors the pixel to a cell index; with cellSize 7, x=20 becomes cell 2.
        onDragged(x / Grid.cellSize, y / Grid.cellSize);
    }

    protected final void pointerPressed(int x, int y) {
        onPressed(x / Grid.cellSize, y / Grid.cellSize);
    } 

    protected final void pointerReleased(int x, int y) {
        onReleased(x / Grid.cellSize, y / Grid.cellSize);
    }

    protected abstract void onDragged(int x, int y);

    protected abstract void onPressed(int x, int y);

    protected abstract void onReleased(int x, int y);

    protected abstract void update();

    public void run() {
        try {
            Thread.sleep(100L);
        } catch (Exception ignore) {
        }
                
        running = true;        
        while (running) {
            long t0 = System.currentTimeMillis();
            update();
            repaint();
            // serviceRepaints blocks until painting finishes, so t1 also covers drawing time.
            serviceRepaints();

            long t1 = System.currentTimeMillis() - t0;
            try {
                if (t1 < Timing.frameMillis) {
                    // sleep out the rest of the frame, retrying if woken early
                    do {
                        long t = System.currentTimeMillis();
                        Thread.sleep(Timing.frameMillis - t1);
                        // Stops only once the whole wait has passed; a sleep that returns early
                        // repeats the full wait.
                        if (System.currentTimeMillis() - t >= Timing.frameMillis - t1) {
                            break;
                        }
                    } while (true);
                } else {
                    // A short sleep still yields to other threads when a frame overran.
                    Thread.sleep(1L); // update took too much time (we're behind)
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        // run() exits its loop after finishing the current frame.
        running=false;
    }
}
