/*
 * Holds a lazily created singleton and static helpers: buildMessages fills Output.MESSAGES with
 * two flag-chosen lines in debug mode or four fixed lines otherwise, and loadAll prepares the
 * loader, then the session and services.
 */
package app;

import app.registry.main.Config;

public final class Messages {

    private static Messages instance;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static Messages getInstance() {
        // The check is unsynchronized, and clears nulls the field so the next call builds a fresh
        // instance.
        if (instance == null)
            instance = new Messages();
        return instance;
    }

    public static void buildMessages() {
        String[] messages;
        if (Config.debugMode) {
            messages = new String[2];
            messages[0] = Config.isProduction ? Text.LINE_A : Text.LINE_B;
            messages[1] =
                    Counters.COUNTER == 0 ? Text.LINE_H : Text.LINE_I;
        } else {
            messages = new String[4];
            messages[0] = Text.LINE_A;
            messages[1] = Text.LINE_B;
            messages[2] = Text.LINE_C;
            messages[3] = Text.LINE_D;
        }
        // The whole array is replaced, not merged.
        Output.MESSAGES = messages;
    }

    public static void loadAll() {
        Loader.getInstance().prepare();
        Config.session.init();
        Config.services.start();
        Config.services.load();
    }

    public static void cinitclone() {
    }
    public static void clears() {
        instance = null;
    }
}
