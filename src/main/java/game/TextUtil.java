package game;

import java.util.Vector;

/** Splitting and cleaning of the texts the server sends. */
public final class TextUtil {
    /**
     * Splits text at each separator, keeping empty parts; the parts fill the array from index
     * start on, so split("5>left", ">", 1) gives {null, "5", "left"}.
     */
    public static String[] split(String text, String separator, int start) {
        Vector parts = new Vector();
        int from = 0;
        // separator must be non-empty, since the search resumes just past each match: "a>>b" with
        // ">" gives "a", "", "b".
        for (int at; (at = text.indexOf(separator, from)) >= 0; from = at + separator.length()) {
            parts.addElement(text.substring(from, at));
        }
        // The part after the last separator is always added, so text without one gives one part,
        // and "" gives {""}.
        parts.addElement(text.substring(from));
        // The slots before start stay null.
        String[] result = new String[start + parts.size()];
        for (int i = 0; i < parts.size(); i++) {
            result[start + i] = (String) parts.elementAt(i);
        }
        return result;
    }

    /** The text without the spaces around it. */
    public static String clean(String text) {
        return text.trim();
    }
}
