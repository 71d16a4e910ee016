/*
 * Mutable holder of numeric, dimension and text fields, plus a static lookup that maps a mode
 * number to one of three Messages constants.
 */
package app.text2;

@SuppressWarnings({"unused"})
public final class Settings {
    public int offset;

    public int id;
    public int count;
    public int limit;
    public int total;
    public String name;

    // Stored as short, so each dimension ranges from -32768 to 32767.
    public short width;
    public short height;
    public short depth;

    public String label;
    public String hint;
    public byte mode;

    // Text for modes 0 to 2; any other mode gives an empty string.
    public static String describe(int mode) {
        if (mode == 0) {
            return Messages.MESSAGE_0;
        } else if (mode == 1) {
            return Messages.MESSAGE_1;
        } else if (mode == 2) {
            return Messages.MESSAGE_2;
        }
        return "";
    }
}
