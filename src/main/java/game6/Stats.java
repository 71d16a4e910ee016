/*
 * Mutable holder of five public int fields, from health to level, unchecked.
 */
package game6;

public final class Stats {
    public int health;
    public int mana;
    public int speed;
    public int power;
    public int level;
}
