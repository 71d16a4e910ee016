/*
 * Mutable data holder: two 2D short arrays, four short arrays, two shorts and an int.
 */
package h;

public final class GameData {
	public short[][] tilesPrimary;

	public short[][] tilesSecondary;

	public short[] weightsA;
	public short[] weightsB;
	public short[] weightsC;
	public short[] weightsD;

	public short flagA;
	public short flagB;

	public int count;
}
