/*
 * Mutable public-field record with no behavior, validation or constructors.
 */
package game4;

public final class GameRecord {
    public int ID;
	public short W;
	public short H;
	public String T;
	public String V;
	public int currency;
	public int hp;
	public String name;
}
