package game;

import java.util.Vector;

/** Splits texts at a separator. */
public final class TextUtil {

    /** The parts of s from index from on, between the separators; an empty part is kept. */
    public static String[] split(String s, String separator, int from) {
        Vector parts = new Vector();
        int end;
        while ((end = s.indexOf(separator, from)) >= 0) {
            parts.addElement(s.substring(from, end));
            from = end + separator.length();
        }
        parts.addElement(s.substring(from));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
