/*
 * Mutable record of codes, texts and index bounds, with a static label lookup.
 */
package state;

public final class Labels {
    public int id;
    public short shortCode;
    public short level;
    public short rank;
    public String name;
    public byte flag;
    public String description;
    public int startIndex;
    public int endIndex;
    public int stepCount;
    public int maxValue;
    public String summary;

    /**
     * Only 0, 1 and 2 map to LabelStrings fields; any other value returns an empty string.
     */
    public static String getLabel(int app) {
        if (app == 0) return LabelStrings.firstLabel;
        if (app == 1) return LabelStrings.secondLabel;
        if (app == 2) return LabelStrings.thirdLabel;
        return "";
    }
}
