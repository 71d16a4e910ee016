package app.state3;

/**
 * Fields are public with no checks; any value, including null strings, is stored as is.
 */
public final class Settings {
	 public int width;
	 public short height;
	 public short depth;
	 public short flags;
	 public String label;
	 public byte kind;
	 public String title;
	 public int left;
	 public int top;
	 public int right;
	 public int bottom;
	 public String note;

	// Text for index 0 to 2; any other index gives an empty string.
	public static String lookup(int index) {
		// Only 0, 1 and 2 map to constants, so negatives and larger indexes fall through to the
		// empty string rather than failing.
		if (index == 0) return LookupStrings.ZERO;
		if (index == 1) return LookupStrings.ONE;
		if (index == 2) return LookupStrings.TWO;
		return "";
	}
}
