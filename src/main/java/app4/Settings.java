/*
 * Mutable settings fields plus a static helper that maps an index to one of three labels held on
 * Labels.
 */
package app4;

public final class Settings {
	
	public byte flags;
	public String footer;
	public short depth;
	public short height;
	public String label;
	public String title;
	public int version;
	public short width;
	public int x;
	public int y;
	public int z;
	public int w;
	
	// Indices other than 0, 1 and 2 give an empty string.
	public static String getLabel(int i) {
		if (i == 0) {
			return Labels.firstLabel;
		}
		if (i == 1) {
			return Labels.secondLabel;
		}
		if (i == 2) {
			return Labels.thirdLabel;
		}
		return "";
	}

}
