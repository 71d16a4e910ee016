/*
 * Draws one line of text clipped to a box, centring it when it fits and otherwise scrolling it
 * sideways. All state is static, so every caller shares one scroll position. A new key or measured
 * width restarts the cycle, and each split call draws one frame and advances the animation.
 */
package game5;

import game.main2.Config;

public final class Splitter {
    private static int stepCount;
    private static int idleCount;
    private static int span;
    private static boolean done;
    private static String current;

    static {
        Static.regClass(48);
        initCurrent();
    }

    public static void initCurrent() {
        current = "";
    }

    public static void reset() {
        stepCount = 0;
        idleCount = 0;
        done = false;
    }

    public static void split(Surface node, String key, int x, int y, int size, int level,
                            TextRenderer other) {
        // 检测当前文本是否已经处理过
        if (span != other.measure(key) || current == null || !current.equals(key)) {
            // 如果是新的文本就重新开始
            current = key;
            stepCount = 0;
            span = other.measure(key);
            done = false;
            idleCount = 0;
        }
        node.setClip(x, y, size, level);
        // 文本超出宽度时滚动显示，否则居中显示
        if (span > size) {
            other.split(node, key, x - stepCount, y, 0);
        } else {
            other.split(node, key, x + (size / 2), y, 2);
        }
        Config.resetClip(node);
        if (span > size) {
            if (!done) {
                // Holds still for 50 calls, then moves one unit per call until the whole width has
                // passed, then puts the text 30 units inside the box's right edge.
                if (++idleCount > 50) {
                    ++stepCount;
                    if (stepCount >= span) {
                        idleCount = 0;
                        stepCount = -size + 30;
                        done = true;
                    }
                }
            } else {
                if (stepCount < 0) {
                    // Halves the remaining gap on each call, so with size 100 the step goes -70,
                    // -55, -33, 0.
                    int d = (size + stepCount) >> 1;
                    stepCount += d;
                }
                if (stepCount > 0) {
                    stepCount = 0;
                }
                if (stepCount == 0) {
                    // After resting at 0 for 50 calls, done clears and the scroll repeats.
                    if (++idleCount == 50) {
                        idleCount = 0;
                        done = false;
                    }
                }
            }
        }
    }

    /**
     * Unlike reset, this also drops the span and key, so the next split always restarts.
     */
    public static void clears() {
        stepCount = 0;
        idleCount = 0;
        span = 0;
        done = false;
        current = null;
    }
}
