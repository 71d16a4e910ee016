package app;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** Text in one colour with a device font; align 0 is left, 1 right, 2 centred. */
public final class TextFont {
    /**
     * Each font is built once at class load, so its line height is fixed for the run.
     */
    public static final TextFont standard = new TextFont(0xFFFFFF, Font.SIZE_MEDIUM);
    public static final TextFont medium = new TextFont(0x000000, Font.SIZE_MEDIUM);
    public static final TextFont small = new TextFont(0xFFFFFF, Font.SIZE_SMALL);
    public static final TextFont large = new TextFont(0xFFFFFF, Font.SIZE_LARGE);
    /** The style fonts a rich-text line picks with "|n|" (6 has none), dark for white panels. */
    public static final TextFont colorFont0 = new TextFont(0x0000C0, Font.SIZE_SMALL);
    public static final TextFont colorFont1 = new TextFont(0x008000, Font.SIZE_SMALL);
    public static final TextFont colorFont2 = new TextFont(0x808080, Font.SIZE_SMALL);
    public static final TextFont colorFont3 = new TextFont(0xC00000, Font.SIZE_SMALL);
    public static final TextFont colorFont4 = new TextFont(0xC06000, Font.SIZE_SMALL);
    public static final TextFont colorFont5 = new TextFont(0x800080, Font.SIZE_SMALL);
    public static final TextFont colorFont7 = new TextFont(0x806000, Font.SIZE_SMALL);
    /** The colour of the figures' names and captions. */
    public static final int labelColor = 0xFFFF00;
    private final int color;
    private final Font font;
    /** The height of a line. */
    public final int height;

    /**
     * Only the constants above exist; face and style are always system and plain.
     */
    private TextFont(int color, int size) {
        this.color = color;
        this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size);
        this.height = font.getHeight();
    }

    public final int width(String text) {
        return font.stringWidth(text);
    }

    public final void drawString(Graphics g, String text, int x, int y, int align) {
        drawStyled(g, text, x, y, align, color);
    }

    /** The text in the given colour rather than the font's own. */
    public final void drawStyled(Graphics g, String text, int x, int y, int align, int color) {
        g.setColor(color);
        g.setFont(font);
        // Any align other than 1 or 2 falls back to left.
        int anchor = align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT;
        g.drawString(text, x, y, anchor | Graphics.TOP);
    }

    /** Splits the text into lines no wider than width, at spaces where it can, and at newlines. */
    public final String[] splitText(String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        while (start < text.length()) {
            int end = start;
            int lastSpace = -1;
            // The line grows one character at a time while it still fits; a newline ends it
            // without being taken.
            while (end < text.length() && text.charAt(end) != '\n'
                    && font.substringWidth(text, start, end - start + 1) <= width) {
                if (text.charAt(end) == ' ') {
                    lastSpace = end;
                }
                end++;
            }
            // The line stopped for width: break at the last space after start, or take one
            // character even when it does not fit, so the loop always advances.
            if (end < text.length() && text.charAt(end) != '\n') {
                if (lastSpace > start) {
                    end = lastSpace;
                } else if (end == start) {
                    end++;
                }
            }
            lines.addElement(text.substring(start, end));
            // The space or newline broken at is skipped. "ab cd", where "ab c" is too wide, gives
            // "ab" and "cd"; "a\n\nb" gives "a", "" and "b".
            start = end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\n') ? end + 1 : end;
        }
        // Empty text still gives one empty line.
        if (lines.isEmpty()) {
            lines.addElement("");
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    /** The text wrapped to width, from x, y on, as many lines as fit in height (one at least). */
    public final void drawWrapped(Graphics g, String text, int x, int y, int width, int height) {
        String[] lines = splitText(text, width);
        // Line i is drawn only if i + 1 lines fit: with a line height of 15 and height 40, two
        // lines show.
        for (int i = 0; i < lines.length && (i == 0 || (i + 1) * this.height <= height); i++) {
            drawString(g, lines[i], x, y + i * this.height, 0);
        }
    }
}
