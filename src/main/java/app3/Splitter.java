/*
 * Keeps one static marquee state for drawing a single text string inside a box. The drawing method
 * resets that state whenever the text or its measured width changes. It then draws the text either
 * offset by viewWidth or centred, and advances a cycle: pause, scroll left until the text is gone,
 * slide back in from the right, pause again. Because every field is static, all callers share one
 * state.
 */
package app3;

import app.main4.Config;

public final class Splitter {
    private static int viewWidth;
    private static int targetWidth;
    private static int maxWidth;
    private static boolean mode;
    private static String textSource;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
        textSource = "";
    }

    public static void update() {
        viewWidth = 0;
        targetWidth = 0;
        mode = false;
    }

    // Draws text into the given box; text wider than the box scrolls, otherwise it is centred
    public static void update(Node node, String text, int x, int y, int width, int height, Font font) {
        // Checking the width as well as the string means a font change also restarts the cycle
        // from its first pause.
        if (maxWidth != font.stringWidth(text) || !text.equals(textSource)) {
            textSource = text;
            viewWidth = 0;
            maxWidth = font.stringWidth(text);
            mode = false;
            targetWidth = 0;
        }
        node.layout(x, y, width, height);
        if (maxWidth > width) {
            font.drawString(node, text, x - viewWidth, y, 0);
        } else {
            font.drawString(node, text, x + width / 2, y, 2);
        }
        Config.prepare(node);
        if (maxWidth > width) {
            if (!mode) {
                // after a pause of 50 calls, scroll left until the text has passed
                if (++targetWidth > 50 && ++viewWidth >= maxWidth) {
                    targetWidth = 0;
                    viewWidth = -width + 30;
                    mode = true;
                    return;
                }
            } else {
                // slide the text back in from the right, then hold for 50 calls
                if (viewWidth < 0) {
                    // Shift binds after addition, so this halves the remaining gap; width 100
                    // gives viewWidth -70, -55, -33, then 0.
                    int step = width + viewWidth >> 1;
                    viewWidth += step;
                }
                if (viewWidth > 0) {
                    viewWidth = 0;
                }
                if (viewWidth == 0 && ++targetWidth == 50) {
                    targetWidth = 0;
                    mode = false;
                }
            }
        }
    }

    /**
     * A null textSource makes the next draw treat any text as new.
     */
    public static void clears() {
        viewWidth = 0;
        targetWidth = 0;
        maxWidth = 0;
        mode = false;
        textSource = null;
    }
}
