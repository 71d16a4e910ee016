/*
 * Plain mutable holder of an item's stats, with two predicates that test the numeric state code.
 */
package game5;

public final class ItemStats
{
    public byte tier;
    public String title;
    public int maxStack;
    public int weight;
    public int state;
    public int durability;
    public String[] tags;
    public ItemPart parts[];
    public String description;

    public final boolean isOpen()
    {
        if(state == 2)
        {
            return true;
        } else
        {
            return false;
        }
    }

    public final boolean isClosed()
    {
        // States 2 and 3 exclude each other, so isOpen and isClosed are never both true, and any
        // other value makes both false.
        if(state == 3)
        {
            return true;
        } else
        {
            return false;
        }
    }
}
