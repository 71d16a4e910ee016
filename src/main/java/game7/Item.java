/*
 * Plain data record of an item's name, byte stats, attributes and price.
 */
package game7;

public final class Item {

    public String name;
    public byte flags;
    public byte agility;
    public byte strength;
    public byte intellect;

    public Attributes attributes;

    public int price;
}
