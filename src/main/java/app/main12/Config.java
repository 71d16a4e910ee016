package app.main12;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import r.Base;

/**
 * The main loop that startApp runs, and the global screen, input and timing state that the
 * screens read: the canvas writes the screen size, keys and pointer here every frame.
 */
public final class Config implements Runnable {
    public static Displayable canvas;
    public static Displayable mainScreen;
    /** The screen the canvas updates and paints. */
    public static Base screen;

    public static int screenWidth;
    public static int screenHeight;
    public static int textX;
    public static int textY;
    public static int tick;
    public static boolean running;
    public static boolean soundEnabled = true;
    /** The image set the image loader reads, "/x" + imagePrefix + path. */
    public static int imagePrefix = 1;

    public static boolean touchMode;
    public static boolean pointerPressed;
    public static int pointerX;
    public static int pointerY;
    public static final boolean[] keyStates = new boolean[14];

    /** Counts the ticks while the program runs; the frame loop does the drawing. */
    public void run() {
        running = true;
        while (running) {
            tick++;
            try {
                Thread.sleep(app.Timing.frameMillis);
            } catch (InterruptedException e) {
            }
        }
    }

    /** Applies the server just selected. */
    public static void refresh() {
    }

    /** The small busy indicator, turning with the ticks. */
    public static void drawIcon(int x, int y, Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillArc(x - 6, y - 6, 12, 12, tick * 30 % 360, 90);
    }
}
