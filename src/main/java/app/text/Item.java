/*
 * Plain mutable item record whose public fields hold parts, tags, text and numbers, with two
 * checks comparing state to fixed values.
 */
package app.text;

public final class Item {

    public Part[] parts;
    public String[] tags;
    public String name;
    public String description;
    public int size;
    public int mode;
    public int level;
    public int state;
    public byte kind;

    /**
     * True only when state is exactly 2; the default of 0 gives false.
     */
    public final boolean isStateTwo() {
        if (state == 2) {
            return true;
        }
        return false;
    }

    public final boolean isStateThree() {
        if (state == 3) {
            return true;
        }
        return false;
    }
}
