/*
 * Fills Display.lines from Messages, picking four lines normally or two in compact mode, and keeps
 * a lazily created shared instance that clears() drops.
 */
package m;

import app.main8.Settings;

/**
 * Sets up text lines.
 */
public final class Texts {
    static {
        Static.regClass(65);
        cinitclone();
    }

    private static Texts instance;

    // <editor-fold desc="Public">
    public static Texts get() {
        // Created on first call; after clears() the next call builds a fresh instance.
        if (instance == null) instance = new Texts();
        return instance;
    }

    public static void setUp() {
        String[] texts;
        if (!Settings.compactMode) {
            texts = new String[4];
            texts[0]= Messages.first;
            texts[1]= Messages.second;
            texts[2]= Messages.third;
            texts[3]= Messages.fourth;
        }
        else {
            // Compact mode shows only two lines
            texts = new String[2];
            texts[0]= Settings.showFirst ? Messages.first : Messages.second;
            // This choice is fixed when setUp runs, so a later change to Counter.value shows only
            // after another setUp call.
            texts[1]= Counter.value == 0 ? Messages.countZero : Messages.countNonZero;
        }
        Display.lines = texts;
    }

    public static void run() {
        Screen.get().refresh();
        Settings.store.reload();
        Settings.panel.update();
        Settings.panel.apply();
    }
    // </editor-fold>

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
