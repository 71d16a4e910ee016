/*
 * Keeps one lazily created GameState instance and static setup helpers that work on shared static
 * settings. startUp initializes the engine, then loads stored settings, then initializes and
 * applies the options, in that order. loadStrings replaces Menu.items with a newly built array
 * each time it runs.
 */
package g;

import app.main6.Settings;

public final class GameState {

    private static GameState instance;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static GameState getInstance() {
        // The instance is built on first use, and again after clears() sets the field back to
        // null.
        if(instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    // Fills the menu entries: four fixed labels, or two labels picked from the current settings.
    public static void loadStrings() {
        String[] values;
        if(!Settings.shortMenu) {
            values = new String[4];
            values[0] = Labels.firstLabel;
            values[1] = Labels.secondLabel;
            values[2] = Labels.thirdLabel;
            values[3] = Labels.fourthLabel;
        } else {
            values = new String[2];
            values[0] = Settings.useFirstLabel ? Labels.firstLabel : Labels.secondLabel;
            // A Config.mode of zero picks the zero-mode label, and any other value picks the other
            // label.
            values[1] = Config.mode == 0 ? Labels.zeroModeLabel : Labels.otherModeLabel;
        }
        Menu.items = values;
    }

    public static void startUp() {
        Engine.getInstance().init();
        Settings.store.load();
        Settings.options.init();
        Settings.options.apply();
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
