package app;

import app.main11.Settings;

/**
 * Draws a single line of text clipped to a box. Text wider than the box
 * scrolls left after a pause, then slides back in from the right.
 */
public final class ScrollingText {
    private static int scrollX;
    private static int pauseTicks;
    private static int currentWidth;
    private static boolean wrapped;
    private static String currentText;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
        currentText = "";
    }

    public static void reset() {
        scrollX = 0;
        pauseTicks = 0;
        wrapped = false;
    }

    public static void drawText(GameCanvas canvas, String text, int x, int y, int width, int height,
                                TextRenderer renderer) {
        // A new text restarts the scroll cycle
        if (currentWidth != renderer.measure(text) || !currentText.equals(text)) {
            currentText = text;
            scrollX = 0;
            currentWidth = renderer.measure(text);
            wrapped = false;
            pauseTicks = 0;
        }

        canvas.setClip(x, y, width, height);
        if (currentWidth > width) {
            renderer.layoutPart(canvas, text, x - scrollX, y, 0);
        } else {
            renderer.layoutPart(canvas, text, x + width / 2, y, 2);
        }
        Settings.applyTo(canvas);

        if (currentWidth <= width) {
            return;
        }
        if (!wrapped) {
            // Wait, then scroll left until the text has left the box
            if (++pauseTicks > 50 && ++scrollX >= currentWidth) {
                pauseTicks = 0;
                // Restarting at -width + 30 draws the text at x + width - 30, just inside the
                // right edge.
                scrollX = -width + 30;
                wrapped = true;
            }
        } else {
            // Ease the text back in from the right, then pause at the start
            if (scrollX < 0) {
                // Each call halves the gap to the start. With width 100 and scrollX -70, it goes
                // to -55, then -33, then 0.
                scrollX += (width + scrollX) >> 1;
            }
            // Clamp any overshoot so the text lands exactly at the left edge.
            if (scrollX > 0) {
                scrollX = 0;
            }
            // Hold at the start for 50 calls before the next scroll cycle.
            if (scrollX == 0 && ++pauseTicks == 50) {
                pauseTicks = 0;
                wrapped = false;
            }
        }
    }

    public static void clears() {
        scrollX = 0;
        pauseTicks = 0;
        currentWidth = 0;
        wrapped = false;
        currentText = "";
    }
}
