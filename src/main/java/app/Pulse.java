/*
 * Holds the position, size, color and timing state of a pulse, reading scale and offset from
 * BackgroundTask when built; a static helper sets an Animation's duration and starts it.
 */
package app;

import app.main.BackgroundTask;

public final class Pulse
{

    int scale;
    int offset;
    int width;
    int x;
    int deltaX;
    int deltaY;
    int y;
    int height;
    int frame;
    int color;
    float factor;
    long startTime;
    long duration;
    boolean flag;
    int[] xs;
    int[] ys;

    public Pulse(int x, int y, int width, int height, int color) {
        frame = 0;
        // Default that the color argument replaces at the end of this constructor.
        this.color = 16711680;
        startTime = 0;
        duration = 150;
        flag = true;
        xs = new int[2];
        ys = new int[2];
        this.y = y;
        this.x = x;
        factor = 1f;
        this.width = width;
        this.height = height;
        scale = BackgroundTask.SCALE;
        offset = BackgroundTask.OFFSET;
        startTime = System.currentTimeMillis();
        // Both stored points begin at the starting position.
        for (int i = 0; i < 2; i += 1) {
            xs[i] = x;
            ys[i] = y;
        }
        this.color = color;
    }

    // Sets the animation's duration, then starts it at the given position.
    public static void play(final Animation animation, int x, int y, int duration) {
        animation.setDuration(duration);
        animation.start(x, y, 1, 2);
    }

    /**
     * Leaves every field at Java defaults: zero, null arrays, false flag.
     */
    public Pulse() {}
}
