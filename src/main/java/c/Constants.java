/*
 * Holds six size values and an int table as mutable statics, set by cinitclone when the class
 * initializes and reset by clears; after clears, cinitclone must run again before the values are
 * read.
 */
package c;

public final class Constants {

	public static int SIZE_A;
	public static int SIZE_B;
	public static int SIZE_C;
	public static int SIZE_D;
	public static int SIZE_E;
	public static int SIZE_F;
	public static int TABLE[];

	static {
		// Registration happens before the values are filled in.
		Static.regClass(6);
		cinitclone();
	}
	
	static public void clears() {
		SIZE_A = 0;
		SIZE_B = 0;
		SIZE_C = 0;
		SIZE_D = 0;
		SIZE_E = 0;
		SIZE_F = 0;
		TABLE = null;
	}

	public static void cinitclone() {
		SIZE_A = 17;
		SIZE_B = 24;
		SIZE_C = 33;
		SIZE_D = 36;
		SIZE_E = 40;
		SIZE_F = 3;
		TABLE = new int[] {
				1618168, 1938102, 43488, 16316528,
				1628316, 3270903, 3576979, 6999725,
	            14594155, 8562616, 16026508, 1052688,
	            13952747, 15268088, 1628316, 2631752,
	            4079166
		};
	}
}
