/*
 * Mutable record of numeric and text fields, plus a static lookup returning shared Strings
 * constants for indexes 0 to 2.
 */
package game7;

public final class Entry3 {
    public int id;
    public String label;
    public short kind;
    public byte mode;
    public short level;
    public String text;
    public int weight;
    public int depth;
    public int width;
    public int height;
    public String title;
    public short rank;

    public static String select(int index) {
        if (index == 0) {
            return Strings.FIRST;
        } else if (index == 1) {
            return Strings.SECOND;
        } else if (index == 2) {
            return Strings.THIRD;
        } else {
            // Negative or out-of-range indexes fall through to an empty string, never null.
            return "";
        }
    }

}
