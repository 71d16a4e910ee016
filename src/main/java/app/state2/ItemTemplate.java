/*
 * Holds an item template's fields and two checks on its range code.
 */
package app.state2;

public final class ItemTemplate
{
    public byte id;
    public String title;
    public int power;
    public int speed;
    public int range;
    public int cooldown;
    public String[] tags;
    public Trait[] traits;
    public String note;

    public final boolean isShortRange()
    {
        // Exact match only: range 2 counts as short and 3 as long, so any other value fails both
        // checks.
        return this.range == 2;
    }

    public final boolean isLongRange()
    {
        return this.range == 3;
    }
}
