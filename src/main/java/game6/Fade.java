package game6;

import app.main8.Settings;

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
        Painter painter, int x, int y, int c) {

        painter.setLayer(c);
        painter.fillRect(x, y, 1, 2);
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
        this.tint = Settings.defaultTint;
        this.alpha = Settings.defaultAlpha;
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
