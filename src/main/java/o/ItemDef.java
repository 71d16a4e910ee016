/*
 * Mutable item record whose two predicates test the category field for the values 2 and 3.
 */
package o;

public final class ItemDef {

    public int level;
    public int count;
    public int category;
    public int weight;
    public byte flag;
    public String label;
    public String note;
    public Modifier[] modifiers;
    public String[] aliases;

    public final boolean isCategoryTwo() { return category == 2; }

    public final boolean isCategoryThree() { return category == 3; }
}
