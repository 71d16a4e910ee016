/*
 * Holds the fields of one static item definition; the two checks read kind, treating 2 as a weapon
 * and 3 as armor.
 */
package game6;

/**
 * Data holder for a static item definition.
 */
public final class ItemTemplate {
    public byte      id;
    public String    name;
    public int       weight;
    public int       value;
    public int       kind;
    public int       level;
    public String[]    tags;
    public Component[] components;
    public String    description;

    public final boolean isWeapon() {
        return kind == 2;
    }

    public final boolean isArmor() {
        return kind == 3;
    }
}
