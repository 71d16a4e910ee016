/*
 * Describes an item type by id, name, level, price, kind, stack limit, options, effects and
 * description; the kind code decides the weapon and armor checks.
 */
package game3;

public final class ItemTemplate {
    public byte id;
    public String name;
    public int level;
    public int price;
    public int kind;
    public int maxStack;
    public String[] options;
    public Effect[] effects;
    public String description;

    /**
     * True only when kind is 2.
     */
    public final boolean isWeapon() {
        if (kind == 2)
            return true;
        return false;
    }

    /**
     * True only when kind is 3, so isWeapon and isArmor never both return true.
     */
    public final boolean isArmor() {
        if (kind == 3)
            return true;
        return false;
    }
}
