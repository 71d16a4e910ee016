package app5;

import javax.microedition.lcdui.Graphics;

/** The bar at the right of a dialog's text that shows which part of the text is in view. */
public final class ScrollBar {
    private int count;
    private int step;
    private int x;
    private int y;
    private int width;
    private int height;

    /** count lines of step pixels each, seen through the area x, y, width, height. */
    public void layout(int count, int step, int x, int y, int width, int height) {
        this.count = count;
        this.step = step;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Nothing while the whole text is in view; else the track, and the part in view from offset. */
    public void paint(Graphics g, int offset) {
        int total = count * step;
        // No bar when every line fits; this also keeps total - height above zero for the division
        // below.
        if (total <= height) {
            return;
        }
        g.setColor(0x606060);
        g.fillRect(x + width - 5, y, 3, height);
        // The thumb's share of the track equals the share of text in view: 40 lines of 10 pixels
        // through 100 give a 25-pixel thumb.
        int thumb = height * height / total;
        g.setColor(0xFFFFFF);
        // offset is capped at the last scroll position: offset 150 of 300 puts the thumb 37 pixels
        // down.
        int top = y + (height - thumb) * Math.min(offset, total - height) / (total - height);
        g.fillRect(x + width - 5, top, 3, thumb);
    }
}
