package app;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** Text in one colour with the device font; align 0 is left, 1 right, 2 centred. */
public final class TextFont {
    public static final TextFont standard = new TextFont(0xFFFFFF);
    public static final TextFont medium = new TextFont(0x000000);
    private final int color;

    private TextFont(int color) {
        this.color = color;
    }

    public final void drawString(Graphics g, String text, int x, int y, int align) {
        g.setColor(color);
        g.setFont(Font.getDefaultFont());
        int anchor = align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT;
        g.drawString(text, x, y, anchor | Graphics.TOP);
    }
}
