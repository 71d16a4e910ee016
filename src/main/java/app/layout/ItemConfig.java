/*
 * Plain mutable record of item settings; all fields are public and assigned directly by callers.
 */
package app.layout;

public final class ItemConfig {
    public int slotCount;
    public int maxLevel;
    public byte kind;
    public String title;
    public String[] tags;
    public int minLevel;
    public int weight;
    public ItemTrait[] traits;
    public String description;

    /**
     * Exact comparison only, so a slotCount of 3 answers false here.
     */
    public final boolean hasTwoSlots() {
        return slotCount == 2;
    }

    public final boolean hasThreeSlots() {
        return slotCount == 3;
    }
}
