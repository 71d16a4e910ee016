/*
 * Plain mutable record of numeric and text fields, plus a static lookup from small indexes to
 * shared text constants.
 */
package i;

public final class Messages {
    public byte flag;
    public short high;
    public int code;
    public String note;
    public int second;
    public String title;
    public String caption;
    public int fourth;
    public short mode;
    public int first;
    public int third;
    public short low;


    /**
     * Only indexes 0, 1 and 2 map to constants; any other index, negatives included, returns an
     * empty string.
     */
    public static String getText(int index) {
        if (index == 0) {
            return TextConstants.firstText;
        }
        if (index == 1) {
            return TextConstants.secondText;
        }
        if (index == 2) {
            return TextConstants.thirdText;
        }
        return "";
    }
}
