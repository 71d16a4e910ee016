/*
 * Draws two points as 1x2 rectangles in one colour for a fixed time after creation. The
 * constructor stamps the start time and puts both points at the given x and y. Each draw call then
 * checks the elapsed milliseconds against duration.
 */
package app.state;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

public final class Sprite {
    int tint;
    int shade;
    int baseZ;
    int baseX;
    int offsetX;
    int offsetY;
    int baseY;
    int baseAngle;
    int green;
    int color;
    float scale;
    long startTime;
    long duration;
    boolean enabled;
    int[] xValues;
    int[] yValues;

    public Sprite(final int x, final int y, final int z, final int angle, final int color) {
        this.green = 0;
        this.color = 16711680;
        this.startTime = 0L;
        this.duration = 150L;
        this.enabled = true;
        this.xValues = new int[2];
        this.yValues = new int[2];
        this.baseY = y;
        this.baseX = x;
        this.scale = 1.0f;
        this.baseZ = z;
        this.baseAngle = angle;
        this.tint = Config.defaultTint;
        this.shade = Config.defaultShade;
        // Lifetime counts from construction, replacing the zero set above.
        this.startTime = System.currentTimeMillis();
        for (int i = 0; i < 2; ++i) {
            this.xValues[i] = x;
            this.yValues[i] = y;
        }
        this.color = color;
    }

    /**
     * The z argument is used as the fill colour.
     */
    public static void apply(final Graphics target, final int x, final int y, final int z) {
        target.setColor(z);
        target.fillRect(x, y, 1, 2);
    }

    /** Draws the two tracked points while the pulse's time lasts; false once it is over. */
    public final boolean draw(Graphics g) {
        // With startTime 1000 and duration 150, a call at 1149 draws, while a call at 1150 sets
        // enabled false and draws nothing.
        enabled = System.currentTimeMillis() - startTime < duration;
        for (int i = 0; enabled && i < 2; i++) {
            apply(g, xValues[i], yValues[i], color);
        }
        return enabled;
    }

    /**
     * Here duration stays 0, so draw returns false without touching the null arrays.
     */
    public Sprite() {}
}
