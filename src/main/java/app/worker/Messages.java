/*
 * Mutable holder of text and numeric fields, with a static lookup that returns one of three fields
 * of Texts, read at the moment of the call.
 */
package app.worker;

public final class Messages {

    public String label;
    public int version;
    public String title;
    public short flags;
    public byte kind;
    public int code;
    public short level;
    public String summary;
    public int width;
    public int height;
    public int depth;
    public short mode;

    // Index 0 to 2 picks a text; any other index gives an empty string.
    public static String textFor(int i) {
        // Negative indexes fail all three checks and reach the final return.
        if (i == 0) {
            return Texts.firstText;
        }
        if (i == 1) {
            return Texts.secondText;
        }
        if (i == 2) {
            return Texts.thirdText;
        }
        return "";
    }

}
