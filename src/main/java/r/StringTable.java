/*
 * Builds the menu item array from Config and Progress, and keeps a lazily created singleton that
 * clears resets.
 */
package r;

import app.main12.Config;

final public class StringTable {
	private static StringTable instance;
	public static StringTable getInstance() {
		if (instance == null)
			instance = new StringTable();
		return instance;
	}

	public static void initStrings() {
		String[] strings;
		String target;
		int valueIndex;

		// Full mode lists four entries; compact mode lists two, picked by the active flag and
		// whether the count is zero.
		if (!Config.compact) {
			strings = new String[4];
			strings[0] = MenuStrings.firstItem;
			strings[1] = MenuStrings.secondItem;
			strings[2] = MenuStrings.thirdItem;
			target = MenuStrings.lastItem;
			valueIndex = 3;
		} else {
			strings = new String[2];
			strings[0] = Config.active
				 ? MenuStrings.firstItem
				 : MenuStrings.secondItem;
			target = Progress.count == 0
				 ? MenuStrings.zeroItem
				 : MenuStrings.countItem;
			valueIndex = 1;
		}
		// Target always fills the last slot, index 3 of four or 1 of two.
		strings[valueIndex] = target;
		Menu.items = strings;
	}

	static {
		Static.regClass(65);
		cinitclone();
	}

	public static void clears() {
		instance = null;
	}
	public static void cinitclone() {
	}
}
