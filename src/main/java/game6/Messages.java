/*
 * Mutable record of number, text and flag fields, plus a static lookup that maps a small index
 * onto StringTable texts.
 */
package game6;

public final class Messages {
    public int offset;
    public short firstShort;
    public short secondShort;
    public short thirdShort;
    public String title;
    public byte flag;
    public String summary;
    public int height;
    public int width;
    public int firstCount;
    public int depth;
    public String name;

    public static String textFor(int index) {
        if (index == 0) {
            return StringTable.firstText;
        }
        if (index == 1) {
            return StringTable.secondText;
        }
        if (index == 2) {
            return StringTable.thirdText;
        }
        // Negative indices and any index above 2 land here and get an empty string, not an
        // exception.
        return "";
    }

}
