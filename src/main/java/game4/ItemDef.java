/*
 * Plain data holder for one item template, which ItemCache files by typeId.
 */
package game4;

/**
 * Static item template.
 */
public final class ItemDef {
	public byte typeId;
	public byte slot;
	public byte flags;
	public int level;
	public String name;
	public ItemStats stats;
	public byte tier;

}
