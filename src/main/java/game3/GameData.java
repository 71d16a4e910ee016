/*
 * Plain mutable holder of short grids, short arrays and short and int values, with no logic.
 */
package game3;

public final class GameData {
	public short[][] shortGridA;
	public short[][] shortGridB;
	public short[] shortArrA;
	public short shortValueA;
	public int intValue;
	public short shortValueB;
	public short[] shortArrB;
	public short[] shortArrC;
	public short[] shortArrD;
}
