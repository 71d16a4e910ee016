/*
 * Plain mutable data holder for item template fields, with no behavior.
 */
package game5;

public final class ItemTemplate
{
    public byte typeId;
    public byte rarity;
    public byte flags;
    public int count;
    public String name;
    public ItemKind kind;
    public byte level;
}
