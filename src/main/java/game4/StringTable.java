/*
 * Keeps one lazily created instance and static routines that fill Store.table with display strings
 * and reset application state. getInstance builds the instance on its first call, and clears drops
 * it so the next call builds a fresh one.
 */
package game4;

import app.main7.AppConfig;

public final class StringTable {
    private static StringTable instance;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static StringTable getInstance() {
        if (instance == null) instance = new StringTable();
        return instance;
    }

    public static void clears() {
        instance = null;
    }

    // заполняет Store.table: четыре строки в обычном режиме, две при включённом AppConfig.enabled
    public static void initStrings() {
        if (!AppConfig.enabled) {
            String[] t = new String[4];
            t[0] = Text.FIRST;
            t[1] = Text.SECOND;
            t[2] = Text.THIRD;
            t[3] = Text.FOURTH;
            Store.table = t;
            return;
        }
        String[] t = new String[2];
        t[0] = AppConfig.altText ? Text.FIRST : Text.SECOND;
        // The text is chosen from Stats.count when this runs, so it only changes if initStrings is
        // called again.
        t[1] = (Stats.count == 0) ? Text.WHEN_EMPTY : Text.WHEN_NOT_EMPTY;
        Store.table = t;
    }

    public static void loadAll() {
        // The registry reset runs first, before the session starts and the screen is refreshed.
        Registry.getInstance().reset();
        AppConfig.session.start();
        AppConfig.screen.reset();
        AppConfig.screen.update();
    }
}
