/*
 * Shared static int rows, int grids and a Slot array are allocated when the class loads, after it
 * registers itself; clears nulls them all, and cinitclone can allocate fresh ones.
 */
package e;

final public class Tables {

	static public int[] INTEL_intRowA;

	static public int[] INTEL_intRowB;
	
	static public int[] INTEL_intRowC;
	
	static public int[] INTEL_intRowD;

	static public int[][] INTEL_intGridA;

	static public int[][] INTEL_intGridB;

	static public Slot[] INTEL_slots;

	// registers this class, then allocates the shared buffers
	static {
		Static.regClass(41);
		cinitclone();
	}
	
	static public void cinitclone() {
		INTEL_intRowA = new int[3];
		INTEL_intRowB = new int[3];
		INTEL_intRowC = new int[3];
		INTEL_intRowD = new int[3];
		
		// Only the outer arrays are sized here, so each grid's three rows and all three slots
		// start null until assigned.
		INTEL_intGridA = new int[3][];
		INTEL_intGridB = new int[3][];
		
		INTEL_slots = new Slot[3];
	}
	
	static public void clears() {
		INTEL_intRowA = null;
		INTEL_intRowB = null;
		INTEL_intRowC = null;
		INTEL_intRowD = null;

		INTEL_intGridA = null;
		INTEL_intGridB = null;
		
		INTEL_slots = null;
	}
	
}
