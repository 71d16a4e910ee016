/*
 * Keeps one lazily created Bootstrap instance plus static setup steps: class loading registers the
 * class with Static, initStrings stores a mode-dependent set of texts in Registry.strings, and
 * init loads through Loader, then sets up the UI and resources.
 */
package game7;

import app.main9.Config;

public final class Bootstrap {
    private static Bootstrap instance;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static Bootstrap getInstance() {
        // Built on the first call; after clears() the next call builds a fresh instance.
        if (instance == null) {
            instance = new Bootstrap();
        }
        return instance;
    }

    public static void initStrings() {
        String[] strings;

        if (!Config.debug) {
            String a = Texts.text0;
            String b = Texts.text1;
            String c = Texts.text2;
            String d = Texts.text3;

            strings = new String[4];
            strings[0] = a;
            strings[1] = b;
            strings[2] = c;
            strings[3] = d;
        } else {
            // Debug mode stores two strings instead of four, picked by Config.alternate and by
            // whether Flags.counter is zero.
            String a = Config.alternate ? Texts.text0 : Texts.text1;
            String b = Flags.counter == 0 ? Texts.text6 : Texts.text7;

            strings = new String[2];
            strings[0] = a;
            strings[1] = b;
        }

        Registry.strings = strings;
    }

    public static void init() {
        Loader loader = Loader.get();
        loader.load();

        Config.ui.setup();

        Config.resources.load();
        Config.resources.connect();
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
