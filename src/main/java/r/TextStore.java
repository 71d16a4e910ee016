package r;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/** Breaks texts into lines that fit a width in the device font, at spaces where it can. */
public final class TextStore {
    public static final TextStore store = new TextStore();

    public final String[] find(String text, int width) {
        Font font = Font.getDefaultFont();
        Vector lines = new Vector();
        int start = 0;
        while (start < text.length()) {
            // end starts one past start, so each line takes at least one character even when that
            // character is wider than width. This keeps the loop moving.
            int end = start + 1;
            while (end < text.length() && font.substringWidth(text, start, end + 1 - start) <= width) {
                end++;
            }
            // The line is cut at the last space only when text remains and that space lies past
            // start; otherwise it breaks mid-word. If "ab c" fits but "ab cd" does not, the lines
            // are "ab" and "cd".
            int space = text.lastIndexOf(' ', end);
            if (end < text.length() && space > start) {
                end = space;
            }
            lines.addElement(text.substring(start, end).trim());
            start = end;
            while (start < text.length() && text.charAt(start) == ' ') {
                start++;
            }
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
