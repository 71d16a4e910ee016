/*
 * Abstract full-screen canvas that drives a fixed-rate loop on whatever thread runs it: each pass
 * calls update, repaints, waits in serviceRepaints for the paint to finish, then sleeps out the
 * rest of Timing.frameMillis. Pointer coordinates are divided by Scaling.scale before reaching the
 * abstract handlers. The static running flag ends the loop when clears sets it false.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import app.main12.Config;
import app.main12.GameMidlet;

abstract public class GameScreen extends Canvas implements Runnable {

    static public boolean running = false;

    static {
        Static.regClass(18);
        cinitclone();
    }

    /**
     * Shows Config.mainScreen, which need not be this instance.
     */
    public static void show(GameMidlet midlet) {
        Display display = Display.getDisplay(midlet);
        display.setCurrent(Config.mainScreen);
    }

    public GameScreen() {
        setFullScreenMode(true);
        // With scale 1 the pointer and tile conversions leave pixel values unchanged.
        Scaling.scale = 1;
    }

    public int getHeight() {
        return super.getHeight();
    }

    public int getWidth() {
        return super.getWidth();
    }

    /**
     * Rounds up: width 240 with scale 7 gives 34 remainder 2, so 35; scale must be non-zero.
     */
    public final int widthInTiles() {
        int width = super.getWidth();
        int k = width / Scaling.scale;
        if (width % Scaling.scale != 0) return k + 1;
        return k;
    }

    public final int heightInTiles() {
        int height = super.getHeight();
        int k = height / Scaling.scale;
        if (height % Scaling.scale != 0) return k + 1;
        return k;
    }

    protected final void pointerDragged(int i, int j) {
        onDragged(i / Scaling.scale, j / Scaling.scale);
    }

    protected final void pointerPressed(int i, int j) {
        onPressed(i / Scaling.scale, j / Scaling.scale);
    }

    protected final void pointerReleased(int i, int j) {
        onReleased(i / Scaling.scale, j / Scaling.scale);
    }

    protected abstract void onDragged(int i, int j);

    protected abstract void onPressed(int i, int j);

    protected abstract void onReleased(int i, int j);

    protected abstract void update();

    public void run() {
        try {
            // A 100 ms pause before running is set and the loop starts.
            Thread.sleep(100L);
        } catch (Exception ignore) {
        }
        running = true;
        while (running) {
            long beginTime = System.currentTimeMillis();
            update();
            repaint();
            // serviceRepaints blocks until the pending paint returns, so update never overlaps a
            // paint.
            serviceRepaints();
            long updateTime = System.currentTimeMillis() - beginTime;
            try {
                if (updateTime < Timing.frameMillis) {
                    // sleep out the rest of the frame, retrying if woken early
                    do {
                        long begin = System.currentTimeMillis();
                        Thread.sleep(Timing.frameMillis - updateTime);
                        // Breaks only when this single sleep lasted the full requested time; a
                        // retry sleeps the whole amount again, not the remainder. Example:
                        // frameMillis 50 and an update of 20 ms request 30 ms.
                        if ((System.currentTimeMillis() - begin) >= Timing.frameMillis - updateTime) {
                            break;
                        }
                    } while (true);
                } else {
                    // The frame overran, yet a 1 ms sleep still yields to other threads.
                    Thread.sleep(1L);
                }
            } catch (Exception e) {
                // Errors are printed and the loop keeps going.
                e.printStackTrace();
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        running = false;
    }
}
