/*
 * Full-screen MIDP canvas base for a fixed-rate game loop that maps touch input into a scaled
 * coordinate space. Subclasses supply update and the three pointer handlers. Each pass of run
 * calls update, repaints, then sleeps out the rest of frame.millis. The static running flag is
 * shared by all instances: run sets it and clears ends the loop after the current frame.
 */
package app3;

import app.main4.Config;
import app.main4.GameMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class GameView extends Canvas implements Runnable {
    static {
        Static.regClass(18);
        cinitclone();
    }

    public static boolean running;

    public static void start(GameMidlet midlet) {
        Display.getDisplay(midlet).setCurrent(Config.menu);
    }

    public GameView() {
        setFullScreenMode(true);
        settings.scale = 1;
    }

    public int getHeight() {
        return super.getHeight();
    }

    public int getWidth() {
        return super.getWidth();
    }

    public final int scaledWidth() {
        int width = super.getWidth();
        // Rounds up, so a partial cell still counts: width 241 with scale 2 gives 120 + 1 = 121. A
        // scale of zero would throw.
        return width / settings.scale + (width % settings.scale == 0 ? 0 : 1);
    }

    public final int scaledHeight() {
        int height = super.getHeight();
        return height / settings.scale + (height % settings.scale == 0 ? 0 : 1);
    }

    protected final void pointerDragged(int x, int y) {
        // Floor division puts touches in the same scaled space that scaledWidth and scaledHeight
        // measure.
        dragged(x / settings.scale, y / settings.scale);
    }

    protected final void pointerPressed(int x, int y) {
        pressed(x / settings.scale, y / settings.scale);
    }

    protected final void pointerReleased(int x, int y) {
        released(x / settings.scale, y / settings.scale);
    }

    protected abstract void dragged(int x, int y);
    protected abstract void pressed(int x, int y);
    protected abstract void released(int x, int y);
    protected abstract void update();


    public void run() {
        try {
            Thread.sleep(100);
        } catch (Exception ex) {
        }

        // Set here, so a clears call made before run starts is overwritten.
        running = true;
        while (running) {
            long frameTime = System.currentTimeMillis();
            this.update();

            this.repaint();
            // Waits for paint to finish, so frameTime covers drawing as well as update.
            this.serviceRepaints();
            frameTime = System.currentTimeMillis() - frameTime;
            try {
                // wait out the rest of the frame budget
                if (frameTime < frame.millis) {
                    long sleepStart;
                    // With frame.millis 50 and 20 ms of work, this sleeps 30 ms and sleeps again
                    // if it woke early.
                    do {
                        sleepStart = System.currentTimeMillis();
                        Thread.sleep(frame.millis - frameTime);
                    }
                    while (System.currentTimeMillis() - sleepStart < frame.millis - frameTime);
                } else {
                    // An over-budget frame still yields 1 ms.
                    Thread.sleep(1);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    public static void cinitclone() {
    }


    public static void clears() {
        running = false;
    }
}
