/*
 * Lazily creates one shared Bootstrap instance, fills NameTable.names from build flags, and runs
 * startup as controller configuration, session setup, then view init and start. Calling clears
 * makes the next getInstance build a new instance.
 */
package app;

import app.main.Config;

public final class Bootstrap
{
    private static Bootstrap instance;

    public static Bootstrap getInstance()
    {
        if (instance == null)
        {
            instance = new Bootstrap();
        }
        return instance;
    }

    public static void loadNames()
    {
        String[] target;
        String[] names;
        int idx;
        String value;
        if (!Config.debugBuild)
        {
            names = new String[4];
            names[0] = Labels.TITLE;
            names[1] = Labels.SUBTITLE;
            names[2] = Labels.FOOTER;
            target = names;
            idx = 3;
            value = Labels.CLOSE;
        }
        else
        {
            names = new String[2];
            names[0] = Config.trial ? Labels.TITLE : Labels.SUBTITLE;
            target = names;
            idx = 1;
            value = Options.mode == 0 ? Labels.MODE_ZERO : Labels.MODE_OTHER;
        }

        // Each branch leaves its last slot for this write: release builds get four names ending
        // with CLOSE at index 3, debug builds two ending with the mode label at index 1.
        target[idx] = value;
        NameTable.names = names;
    }

    /**
     * Runs the full startup sequence.
     */
    public static void runStartup()
    {
        Controller controller = Controller.getInstance();
        controller.configure();
        Config.session.setup();
        Config.views.init();
        Config.views.start();
    }

    static
    {
        Static.regClass(65);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
        instance = null;
    }
}
