/*
 * A plain mutable data holder for one item slot, with no behaviour.
 */
package app.state3;

public final class ItemSlot {

	public byte tier;

	public byte rank;

	public byte level;

	public int count;

	public String label;

	public ItemKind kind;

	public byte flags;
}
