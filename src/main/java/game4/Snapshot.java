/*
 * Public-field holder; act starts false, data and name default null.
 */
package game4;

public final class Snapshot {
	public SnapshotData data;
	public short ID;
	public int n;
	public long begin;
	public int W;
	public long end;
	public int x;
	public int y;
	public int num;
	public boolean act = false;
	public short bon;
	public String name;
}
