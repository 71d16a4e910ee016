/*
 * Keeps a lazily created singleton and static setup: initStrings publishes a string table to
 * Cache.strings, loadAll runs the loaders, and clears resets the singleton so getInstance builds a
 * new one.
 */
package state;

import app.main5.GameConfig;

public final class StateData {

    private static StateData instance;

    public static StateData getInstance() {
        if (instance == null) {
            instance = new StateData();
        }
        return instance;
    }

    // Builds the shared string table; the last entry is picked by the config and flag.
    public static void initStrings() {
        String[] items;
        String[] tmp;
        int tmpLen;
        String tmpElem;
        if (!GameConfig.enabled) {
            tmp = new String[4];
            tmp[0] = Strings.TEXT_0;
            tmp[1] = Strings.TEXT_1;
            tmp[2] = Strings.TEXT_2;
            tmpLen = 3;
            tmpElem = Strings.TEXT_3;
        } else {
            tmp = new String[2];
            tmp[0] = GameConfig.altMode ? Strings.TEXT_0
                    : Strings.TEXT_1;
            tmpLen = 1;
            tmpElem = Flags.FLAG == 0 ? Strings.TEXT_6
                    : Strings.TEXT_7;
        }
        // tmpLen is the last index, so this fills the final slot: index 3 of 4 when disabled,
        // index 1 of 2 otherwise.
        tmp[tmpLen] = tmpElem;
        items = tmp;
        Cache.strings = items;
    }

    public static void loadAll() {
        // Steps run in this fixed sequence; dataLoader is started before it is prepared.
        Loader.getInstance().run();
        GameConfig.mainLoader.load();
        GameConfig.dataLoader.start();
        GameConfig.dataLoader.prepare();
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }

    static {
        Static.regClass(65);
        cinitclone();
    }
}
