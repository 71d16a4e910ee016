/*
 * Holds a two-slot transition from an initial to a final value, with frame and loop counts, and
 * records the time it was built; a static helper paints one 1-by-2 cell.
 */
package game4;

import app.main7.AppConfig;

public final class ColorPulse {
    int counter, color, phase, appBase, appOffset;
    int startValue, step, endValue;
    int frames, loops;
    float scale;
    long elapsed;
    long startTime;
    boolean running;
    int[] fromColors;
    int[] toColors;
    
    public ColorPulse(int initialValue, int finalValue, int durationFrames, int pulseCount, int channel) {
        counter = 0;
        color = 0xFF0000;
        elapsed = 0;
        startTime = 150;
        running = true;
        fromColors = new int[2];
        toColors = new int[2];
        
        endValue = finalValue;
        startValue = initialValue;
        
        scale = 1.0f;
        frames = durationFrames;
        loops = pulseCount;
        appBase = AppConfig.appBase;
        appOffset = AppConfig.appOffset;
        // elapsed ends up as the wall-clock millisecond time at construction, replacing the 0 set
        // above.
        elapsed = System.currentTimeMillis();
        
        for (int i = 0; i < 2; i++) {
            fromColors[i] = initialValue;
            toColors[i] = finalValue;
        }
        
        // Assigned last, so the channel argument replaces the 0xFF0000 default.
        color = channel;
    }
    
    public static void drawFrame(Painter painter, int startX, int startY, int colorIndex) {
        painter.setStep(colorIndex);
        painter.fill(startX, startY, 1, 2);
    }

    /**
     * Leaves every field at its Java default, including null color arrays.
     */
    public ColorPulse() {}
}
