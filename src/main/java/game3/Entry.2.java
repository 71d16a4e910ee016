package game3;

/**
 * Fields are public and unchecked, so coordinates may be any short value and bounds need not
 * enclose them.
 */
public final class Entry {
    public int id;
    public short x;
    public short y;
    public short z;
    public String label;
    public byte flags;
    public String tag;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public String description;

    // Returns one of three fixed texts, or an empty string for any other index.
    public static String lookup(int index) {
        // Indexes 0 to 2 map to fixed texts; negative or larger indexes fall through to the empty
        // string, never null.
        if(index == 0) {
            return Texts.firstText;
        }
        if(index == 1) {
            return Texts.secondText;
        }
        if(index == 2) {
            return Texts.thirdText;
        }
        return "";
    }
}
