/*
 * Mutable data holder for one item, with all fields public and no behaviour.
 */
package app4;

public final class ItemInfo {
    public byte kind;
    public int count;
    public byte tier;
    public byte rarity;
    public byte slot;
    public String label;
    public ItemDetail detail;
}
