/*
 * Plain data holder for one item template, with its name, size, weight, tags, parts and
 * description.
 */
package app.worker;

public final class ItemTemplate {
    public byte level;

    /** 物品名称 */
    public String name;

    public int weight;

    public int width;

    /**
     * isTypeTwo and isTypeThree test this value against 2 and 3.
     */
    public int category;

    public int height;

    public String[] tags;

    public ItemPart[] parts;

    /** 物品描述 */
    public String description;

    public final boolean isTypeTwo() {
        return category == 2;
    }

    public final boolean isTypeThree() {
        return category == 3;
    }
}
