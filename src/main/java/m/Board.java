/*
 * Draws one line of text clipped to a box, centring it when it fits and otherwise scrolling it as
 * a marquee. Scroll state lives in static fields shared by every caller, so layout is meant to be
 * called once per frame for one string at a time.
 */
package m;

import app.main8.Settings;

public final class Board {

    // 已经偏移的距离
    private static int offset;
    // 已经执行的步数
    private static int steps;
    // 文本原始长度
    private static int length;
    // 是否回归
    private static boolean flag;

    private static String text;

    public static void cinitclone() {
        text = "";
    }

    public static void reset() {
        offset = 0;
        steps = 0;
        flag = false;
    }



    public static void layout(Graphics canvas, String s, int i, int i1, int i2, int i3, Font font) {
        // A new string or a changed measured width restarts the scroll cycle.
        if (length != font.lengthOf(s) || text == null || !text.equals(s)) {
            text = s;
            offset = 0;
            length = font.lengthOf(s);
            flag = false;
            steps = 0;
        }
        canvas.setClip(i, i1, i2, i3);
        if (length > i2) {
            font.layout(canvas, s, i - offset, i1, 0);
        } else {
            font.layout(canvas, s, i + (i2 / 2), i1, 2);
        }
        Settings.restoreClip(canvas);
        if (length <= i2)
            return;
        // 文本超出宽度时滚动显示
        if (!flag) {
            // The text holds still for 50 frames, then shifts left one pixel per frame until it
            // has fully scrolled out.
            if (++steps > 50) {
                if (++offset >= length) {
                    steps = 0;
                    // With a width of 100 the text re-enters 30 pixels from the right edge (offset
                    // -70), then moves to -55, -33 and 0.
                    offset = - i2 + 30;
                    flag = true;
                }
            }
        }else {
            if (offset < 0) {
                int half = (i2 + offset) >> 1;
                offset += half;
            }
            if (offset > 0)
                offset = 0;
            // After resting at 0 for 50 frames, scrolling starts over.
            if (offset == 0 && ++steps == 50) {
                steps = 0;
                flag = false;
            }
        }
    }

    public static void clears() {
        offset = 0;
        steps = 0;
        length = 0;
        flag = false;
        text = null;
    }
    
    static {
        Static.regClass(48);
        cinitclone();
    }
}
