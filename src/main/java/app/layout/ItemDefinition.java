/*
 * Public mutable fields describing an item; level, weight and flags are each stored as a single
 * byte.
 */
package app.layout;

public final class ItemDefinition {
    public ItemCategory category;
    public int count;
    public byte rarity;
    public String label;
    public byte level;
    public byte weight;
    public byte flags;
}
