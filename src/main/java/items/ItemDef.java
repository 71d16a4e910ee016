/*
 * Plain mutable record for one item template, with byte-sized tier, category, quality and flags.
 */
package items;

public final class ItemDef {
    public byte tier;
    public byte category;
    public byte quality;
    public int count;
    public String name;
    public ItemStats stats;
    public byte flags;
}
