/*
 * Holds the state of one gauge: its current and maximum value, screen offset, color, scale, timing
 * fields and two-slot value arrays, with its size taken from BackgroundTask when built; a static
 * helper sizes and places a Target.
 */
package app;

import app.main.BackgroundTask;

public final class Gauge {

    int height;
    int width;
    int offsetX;
    int value;
    int displayedValue;
    int animationStep;
    int maxValue;
    int offsetY;
    int metric;
    int color;
    float scale;
    long startTime;
    long delay;
    boolean alwaysRender;
    int[] values;
    int[] oldValues;

    public Gauge(int value, int maxValue, int offsetX, int offsetY, int color) {
        this.metric = 0;
        // starts red until the caller's color is applied below
        this.color = 16711680;
        this.startTime = 0L;
        this.delay = 150L;
        this.alwaysRender = true;
        this.values = new int[2];
        this.oldValues = new int[2];
        this.maxValue = maxValue;
        this.value = value;
        this.scale = 1.0F;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // Size is copied once from the shared BackgroundTask fields, so later changes there don't
        // reach this gauge.
        this.height = BackgroundTask.gaugeHeight;
        this.width = BackgroundTask.gaugeWidth;
        this.startTime = System.currentTimeMillis();
        // Both slots start with values at the current value and oldValues at the maximum.
        for (int k = 0; k < 2; k++) {
            values[k] = value;
            oldValues[k] = maxValue;
        }
        this.color = color;
    }

    public static void configure(Target renderer, int x, int y, int width) {
        renderer.setWidth(width);
        renderer.setPosition(x, y, 1, 2);
    }

    /**
     * Leaves every field at Java defaults: arrays null, scale 0, delay 0.
     */
    public Gauge() {}
}
