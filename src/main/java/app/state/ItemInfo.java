/*
 * Mutable holder for one item's type, amount, name, quality, rarity, flags and source.
 */
package app.state;

public final class ItemInfo {
    public byte typeId;
    public int amount;
    public String name;
    public byte quality;
    public byte rarity;
    public byte flags;

    public ItemSource source;
}
