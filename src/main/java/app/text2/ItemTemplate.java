/*
 * Public-field record of an item template, with two checks on its kind code.
 */
package app.text2;

public final class ItemTemplate {
    public byte id;
    public String name;
    public int width;
    public int height;
    public int kind;
    public String description;
    public String[] tags;
    public Effect[] effects;
    public int value;

    public final boolean isKindTwo() {
        // True only when kind equals 2; any other value, including 3, gives false.
        if (kind == 2) {
            return true;
        }
        return false;
    }

    public final boolean isKindThree() {
        if (kind == 3) {
            return true;
        }
        return false;
    }
}
