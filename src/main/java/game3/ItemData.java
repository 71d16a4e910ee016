/*
 * Mutable holder for one item's slot, tier, stack, value, title, bag and flags.
 */
package game3;

public final class ItemData {

    public byte slot;
    public byte tier;
    public byte stack;
    public int value;
    public String title;
    public Bag bag;
    public byte flags;
}
