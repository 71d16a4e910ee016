/*
 * Builds the menu item array from current settings and runs a startup sequence of controller
 * reset, then settings load, then option clear and apply. A lazily created shared instance is
 * dropped by clears(), so the next getInstance() makes a fresh one.
 */
package app;

import app.main11.Settings;

public final class Texts {
    private static Texts instance;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static Texts getInstance() {
        if (instance == null) {
            instance = new Texts();
        }

        return instance;
    }

    public static void initStrings() {
        String[] strings;
        String[] target;
        int index;
        String value;

        if (!Settings.compactMode) {
            strings = new String[4];
            strings[0] = MenuTexts.menuItemPrimary;
            strings[1] = MenuTexts.menuItemSecondary;
            strings[2] = MenuTexts.menuItemThird;
            target = strings;
            index = 3;
            value = MenuTexts.menuItemLast;
        } else {
            // Compact mode yields two items: the first depends on Settings.enabled, the second on
            // whether Stats.count is zero.
            strings = new String[2];
            strings[0] = (Settings.enabled) ? MenuTexts.menuItemPrimary : MenuTexts.menuItemSecondary;
            target = strings;
            index = 1;
            value = Stats.count == 0 ? MenuTexts.menuItemEmpty : MenuTexts.menuItemNonEmpty;
        }

        // Each branch leaves its last slot for this single store, so the array is full only after
        // it.
        target[index] = value;

        Menu.items = strings;
    }

    public static void init() {
        Controller.getInstance().reset();

        Settings.data.load();
        Settings.options.clear();
        Settings.options.apply();
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }


}
