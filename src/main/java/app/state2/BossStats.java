/*
 * Mutable combat numbers in public fields, each starting at zero.
 */
package app.state2;

public final class BossStats {
    public int damage = 0;
    public int defense = 0;
    public int speed;
    public int weight;
    public int reward;

    public BossStats() {
    }

    /**
     * Sets only damage and defense, so speed, weight and reward stay zero.
     */
    public BossStats(int damage, int defense) {
        this.damage = damage;
        this.defense = defense;
    }
}
