/*
 * Mutable holder of score, lives, level, health, ammo and three strings.
 */
package p;

public final class Stats {
	public int score;
	public short lives;
	public short level;
	public String name;
	public String title;
	public int health;
	public int ammo;
	public String label;
}
