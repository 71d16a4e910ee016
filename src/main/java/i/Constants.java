/*
 * Holds six static integers and an integer table as shared mutable state, filled when the class
 * loads and reset by clears to zeros and null.
 */
package i;

public final class Constants
{
	public static int firstValue;
	public static int secondValue;
	public static int thirdValue;
	public static int fourthValue;
	public static int fifthValue;
	public static int sixthValue;
	public static int[] table;

	public static void clears()
	{
		firstValue = 0;
		secondValue = 0;
		thirdValue = 0;
		fourthValue = 0;
		fifthValue = 0;
		sixthValue = 0;
		// Callers reading table after clears get null, not an empty array.
		table = null;
	}

	public static void cinitclone()
	{
		firstValue = 17;
		secondValue = 24;
		thirdValue = 33;
		fourthValue = 36;
		fifthValue = 40;
		sixthValue = 3;
		table = (new int[] {
			1618168, 1938102, 43488, 16316528, 1628316, 3270903, 3576979, 6999725, 14594155, 8562616, 
            16026508, 1052688, 13952747, 15268088, 1628316, 2631752, 4079166
		});
		return;
	}

	static 
	{
		Static.regClass(6);
		cinitclone();
	}
}
