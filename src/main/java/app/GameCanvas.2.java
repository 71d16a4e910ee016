/*
 * Base for a full-screen canvas that drives a fixed-rate game loop. run() waits briefly, sets the
 * shared running flag, then each frame calls update(), repaints, waits for painting to finish, and
 * has time() sleep out the rest of Timing.frameMillis. Pointer events are divided by Layout.scale
 * before reaching the abstract handlers, so subclasses get scaled coordinates. clears() ends the
 * loop by clearing the flag.
 */
package app;

import app.main2.GameMidlet;
import app.main2.Config;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class GameCanvas extends Canvas implements Runnable {

    /**
     * Static, so it is shared by every instance; the loop checks it once per frame.
     */
    public static boolean running;

    static {
        Static.regClass(18);
        cinitclone();
    }

    // User methods
    public static void start(final GameMidlet caller) { 
        // Shows the canvas held in Config.gameCanvas; the loop only runs once run() executes on
        // some thread.
        Display.getDisplay(caller).setCurrent(Config.gameCanvas);
    }

    // Constructor
    public GameCanvas() {
        setFullScreenMode(true);

        // Layout.scale is the divisor for pointer and tile maths, so it must stay nonzero.
        Layout.scale = 1;
    }

    // Helping methods
    public int getHeight() {

        int h = super.getHeight();

        return h;
    }

    public int getWidth() {

        int w = super.getWidth();

        return w;
    }

    // Screen width divided by the scale, rounded up
    public final int getTileWidth() {
        // Example: width 240 and scale 7 give 34 plus 1 for the remainder, so 35.
        return (super.getWidth() / Layout.scale) + (super.getWidth() % Layout.scale == 0 ? 0 : 1);
    }

    // Screen height divided by the scale, rounded up
    public final int getTileHeight() {
        return (super.getHeight() / Layout.scale) + (super.getHeight() % Layout.scale == 0 ? 0 : 1);
    }

    // Events handler
    protected abstract void update();

    protected final void pointerDragged(int pointerX, int pointerY) {
        // Integer division truncates: x 13 with scale 2 becomes 6.
        onPointerDragged(pointerX / Layout.scale, pointerY / Layout.scale);
    }

    protected abstract void onPointerDragged(int pointerX, int pointerY);

    protected final void pointerPressed(int pointerX, int pointerY) {
        onPointerPressed(pointerX / Layout.scale, pointerY / Layout.scale);
    }

    protected abstract void onPointerPressed(int pointerX, int pointerY);

    protected final void pointerReleased(int pointerX, int pointerY) {
        onPointerReleased(pointerX / Layout.scale, pointerY / Layout.scale);
    }

    protected abstract void onPointerReleased(int pointerX, int pointerY);

    public void run() {

        try {
            // Necessary delay
            Thread.sleep(100);
        } catch (Exception err) {
        }

        running = true;

        while (running) {

            final long time = java.lang.System.currentTimeMillis();

            update();

            repaint();
            // Blocks until the pending paint completes, so the measured frame time includes
            // drawing.
            serviceRepaints();

            // Wait out the rest of the frame time.
            time(time);
        }

    }

    // Additional
    private void time(long start) {

        final long result = (java.lang.System.currentTimeMillis() - start);

        if (result < Timing.frameMillis) {

            try {

                long sleep_start;

                for(;;) {

                    sleep_start = java.lang.System.currentTimeMillis();

                    // If the sleep wakes early, the loop sleeps the full remaining time again.
                    // Example: frameMillis 50 and result 20 give 30 ms; a wake after 25 ms sleeps
                    // another 30.
                    Thread.sleep(Timing.frameMillis - result);

                    if ((java.lang.System.currentTimeMillis() - sleep_start) >= Timing.frameMillis - result) {
                        break;
                    }

                }

            } catch (Exception err) {
                err.printStackTrace();
            }

        } else {

            try {

                // When the frame overran, this still yields 1 ms to other threads.
                Thread.sleep(1);

            } catch (Exception err) {
                err.printStackTrace();
            }

        }

    }

    public static void cinitclone() {
    }

    public static void clears() {
        running = false;
    }

}
