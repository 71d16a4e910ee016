/*
 * Public mutable holder of an item's price, effect, slot, quality, level bounds and title.
 */
package app.text;

public final class ItemData {

    public int price;
    public Attribute effect;
    public byte slot;
    public byte quality;
    public byte minLevel;
    public byte maxLevel;
    public String title;
}
