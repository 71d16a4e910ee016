/*
 * Holds static three-slot tables (four int arrays, two jagged int matrices, handlers), allocated
 * when the class loads and nulled by clears.
 */
package h;

public final class GameTables {
	public static int[] slotsA;

	public static int[] slotsB;
	public static int[] slotsC;
	public static int[] slotsD;

	public static int[][] matrixA;

	public static int[][] matrixB;

	public static Handler[] handlers;

	static {
		Static.regClass(41);
		cinitclone();
	}

	/** Allocates the empty tables. */
	public static void cinitclone() {
		slotsA = new int[3];
		slotsB = new int[3];
		slotsC = new int[3];
		slotsD = new int[3];
		// Only outer arrays are allocated; each row starts null.
		matrixA = new int[3][];
		matrixB = new int[3][];
		handlers = new Handler[3];
	}

	/** Releases all tables. */
	public static void clears() {
		// Indexing any table afterwards throws NullPointerException until cinitclone runs again.
		slotsA = null;
		slotsB = null;
		slotsC = null;
		slotsD = null;
		matrixA = null;
		matrixB = null;
		handlers = null;
	}
}
