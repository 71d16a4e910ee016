package app.state2;

/**
 * Fields are public and unchecked; size, offset and length are shorts, capped at 32767.
 */
public final class Record {
    public int count;
    public short size;
    public short offset;
    public short length;
    public String tag;
    public byte flag;
    public String label;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public String text;

    // Maps 0, 1 and 2 to their label constants; any other choice gives an empty string.
    public static String label(int choice) {
        if (choice == 0) {
            return Labels.ZERO;
        }

        if (choice == 1) {
            return Labels.ONE;
        }

        if (choice == 2) {
            return Labels.TWO;
        }

        // Negative or above-two choices fall through here, so callers get an empty string, never
        // null.
        return "";
    }
}
