/*
 * Mutable holder of a boss's identity, rank and hit points in public fields; nothing ties hp to
 * maxHp.
 */
package app.state2;

public final class BossRecord {
    public int id;
    public String name;
    public short level;
    public short rank;
    public String title;
    public int hp;
    public int maxHp;
    public String tag;
}
