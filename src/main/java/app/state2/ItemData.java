/*
 * Plain mutable holder of one item's fields, with no behavior of its own.
 */
package app.state2;

public final class ItemData
{
    public byte id;
    public byte kind;
    public byte rarity;
    public int weight;
    public String label;
    public Stats stats;
    public byte flags;
    
}
