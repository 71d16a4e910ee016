/*
 * Plain mutable record of an item's category, title, level range, cost, summary, tags and slots,
 * with two predicates testing mode.
 */
package app.state;

public final class ItemDefinition {
    public byte category;
    public String title;
    public int minLevel;
    public int maxLevel;
    public int mode;
    public int cost;
    public String summary;
    public String[] tags;
    public ItemSlot[] slots;

    public final boolean isModeTwo() {
        return mode == 2;
    }

    public final boolean isModeThree() {
        return mode == 3;
    }
}
