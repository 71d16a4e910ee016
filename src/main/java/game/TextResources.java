/*
 * Provides a lazily created singleton and static helpers that fill Menu.entries from MenuText
 * strings according to Settings and State.mode, and reset the engine, settings manager and view.
 * The static initializer registers the class and runs cinitclone before any method can be used.
 */
package game;

import game.main.Settings;

public final class TextResources {

    private static TextResources instance;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static TextResources getInstance() {
        // Creates the instance on the first call and returns that same object until clears() drops
        // it.
        return instance == null ? instance = new TextResources() : instance;
    }

    /**
     * Fills the menu entries: four in the full layout, two in the compact one.
     * The last entry is chosen separately for each layout.
     */
    public static void buildStrings() {
        String[] entries;
        int lastIndex;
        String last;
        if (!Settings.compactMenu) {
            entries = new String[4];
            entries[0] = MenuText.optionPrimary;
            entries[1] = MenuText.optionSecondary;
            entries[2] = MenuText.optionExtra;
            lastIndex = 3;
            last = MenuText.optionLast;
        } else {
            entries = new String[2];
            entries[0] = Settings.primaryMode
                    ? MenuText.optionPrimary
                    : MenuText.optionSecondary;
            lastIndex = 1;
            // In the compact layout, mode 0 picks the default last entry; any other mode picks the
            // alternate.
            last = State.mode == 0
                    ? MenuText.optionLastDefault
                    : MenuText.optionLastAlternate;
        }
        // lastIndex is 3 for four entries and 1 for two, so the last entry always fills the final
        // slot.
        entries[lastIndex] = last;
        Menu.entries = entries;
    }

    public static void init() {
        Engine.getInstance().reset();
        Settings.manager.prepare();
        Settings.view.reset();
        Settings.view.update();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        // The next getInstance() call then builds a new instance.
        instance = null;
    }
}
