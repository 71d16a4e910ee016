package app;

import javax.microedition.lcdui.Graphics;

import app5.Panels;

/**
 * A panel of marked-up text lines, 12 pixels apart: a line "|S|TEXT" or "|S|N|TEXT" is drawn in
 * style S (1 white, 2 grey, 6 yellow), a line without marks in the style of the line before.
 */
public final class Layout {
    private static final int[] COLORS = {0xFFFFFF, 0xFFFFFF, 0x808080, 0xFFFFFF, 0xFFFFFF, 0xFFFFFF, 0xFFFF00};
    public int width;
    public int height;
    public String[] lines;
    /** How long it stays, in milliseconds. */
    public int duration;
    public Object options;
    public int contentHeight;
    /** Where its top sits. */
    public int style;
    public int scrollStep;
    public int maxScroll;

    /** Draws the panel at its top, as high as its lines or the screen below its top allows. */
    public final void paint(Graphics g) {
        Panels.drawPanel(g, 0, style, width - 1, Math.min(contentHeight + 8, height - style - 1), -1, true);
        int color = COLORS[1];
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (line.startsWith("|")) {
                int mark = line.indexOf('|', 1);
                color = COLORS[Integer.parseInt(line.substring(1, mark))];
                line = line.substring(mark + 1);
                if (line.length() > 1 && line.charAt(1) == '|' && Character.isDigit(line.charAt(0))) {
                    line = line.substring(2);
                }
            }
            TextFont.small.drawStyled(g, line, width / 2, style + 4 + i * 12, 2, color);
        }
    }
}
