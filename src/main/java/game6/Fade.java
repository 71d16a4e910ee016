package game6;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

/**
 * Smooth sequence of colors.
 */
public final class Fade {
    static final int defaultColor1 = 0xff0000;

    int index;
    int alpha;
    int tint;
    int endX, endY;
    int startX, startY;
    int count;
    int frame;
    int color;

    float scale;
    long startTime;
    long duration;
    public boolean running;

    int[] xs;
    int[] ys;

    /**
     * Fills the 1x2 cell at the given position on the given layer.
     */
    public static void render(
        Graphics painter, int x, int y, int c) {

        painter.setColor(c);
        painter.fillRect(x, y, 1, 2);
    }

    /** Draws the two tracked points while the pulse's time lasts; false once it is over. */
    public final boolean draw(Graphics g) {
        running = System.currentTimeMillis() - startTime < duration;
        for (int i = 0; running && i < 2; i++) {
            render(g, xs[i], ys[i], color);
        }
        return running;
    }

    public Fade(
        int x, int y,
        int endX, int endY,
        int c) {

        index = 0;
        color = defaultColor1;
        startTime = 0;
        duration = 150;
        running = true;
        xs = new int[2];
        ys = new int[2];

        startY = y;
        startX = x;
        scale = 1;
        this.endX = endX;
        this.endY = endY;
        this.tint = Config.defaultTint;
        this.alpha = Config.defaultShade;
        // The start time is taken at construction, overriding the zero set above.
        this.startTime = System.currentTimeMillis();
        // Both slots of xs and ys start at the construction point, so the two tracked positions
        // coincide until something moves them apart.
        for (int i = 0; i < 2; i++) {
            xs[i] = x;
            ys[i] = y;
        }

        // The color argument replaces defaultColor1, so that default only survives in the
        // no-argument constructor's absence of setup.
        color = c;
    }

    /**
     * Leaves every field at its Java default: arrays null, running false, duration zero.
     */
    public Fade() {
    }
}
