/*
 * Keeps a lazily created singleton and static routines that set the menu entries and refresh
 * shared settings state. initStrings fills Menu.entries with four labels, or with two when
 * Settings.reduced is set. refresh reloads the registry, then clears the settings cache and resets
 * the display before updating it. clears drops the singleton so it can be rebuilt.
 */
package app;

import app.main3.Settings;

public final class AppState
{
    private static AppState instance;
    
    public static AppState getInstance() {
        if (AppState.instance == null) {
            AppState.instance = new AppState();
        }
        return AppState.instance;
    }
    
    public static void initStrings() {
        String[] labels;
        if (!Settings.reduced) {
            labels = new String[4];
            labels[0] = Labels.primaryLabel;
            labels[1] = Labels.secondaryLabel;
            labels[2] = Labels.tertiaryLabel;
            labels[3] = Labels.quaternaryLabel;
        }
        else {
            // Reduced set: two entries, each picked from a pair of labels
            labels = new String[2];
            labels[0] = Settings.preferPrimary ? Labels.primaryLabel : Labels.secondaryLabel;
            // The default label is used only when Status.code is zero; any other code gives the
            // alternate label.
            labels[1] = (Status.code == 0) ? Labels.defaultLabel : Labels.alternateLabel;
        }
        Menu.entries = labels;
    }
    
    public static void refresh() {
        Registry.getInstance().reload();
        Settings.cache.clear();
        Settings.display.reset();
        Settings.display.update();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
        // The next getInstance call then builds a new instance.
        AppState.instance = null;
    }
    
    static {
        Static.regClass(65);
        cinitclone();
    }
}
