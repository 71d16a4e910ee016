/*
 * Holds shared static tables, each with three slots, allocated by cinitclone when the class is
 * registered; clears nulls every reference, so cinitclone must run again before any further use.
 */
package unnamed;

public final class Tables {
	public static int[] keysA;
	public static int[] keysB;
	public static int[] keysC;
	public static int[] keysD;
	public static int[][] gridA;
	public static int[][] gridB;
	public static Page[] pages;

	static {
		Static.regClass(41);
		cinitclone();
	}

	public static void cinitclone() {
		keysA = new int[3];
		keysB = new int[3];
		keysC = new int[3];
		keysD = new int[3];
		gridA = new int[3][];
		gridB = new int[3][];
		pages = new Page[3];
	}
	
	public static void clears() {
		keysA = null;
	
		keysB = null;
	
		keysC = null;
	
		keysD = null;
	
		gridA = null;
	
		gridB = null;
	
		pages = null;
	}
}
