/*
 * Launcher activity that reads and writes shared static state in Config: start stores the launch
 * count in the registry under the given key, builds a root node and clears the pending result, and
 * the lifecycle overrides defer to the superclass after context calls.
 */
package app;

import app.main4.Config;

public final class Launcher extends BaseActivity {

    public static void start(String s) {
        ((AppContext) null).setTitle("");
        Registry.instance.put(s, Config.launchCount);
        new BlobNode(Constants.ROOT, Config.defaultState(), 8882, null);
        // Config.pendingResult is shared static state, so code that reads it later sees null.
        Config.pendingResult = null;
    }

    public final void onCreate(StartInfo info) {
        StateHolder savedState = Config.savedStateRef;
        int themeMode = Config.MODE_DEFAULT;
        int activeMode = Flags.ACTIVE;
        int launchCount = Config.launchCount;
        throw null;
    }

    public final void onConfigChanged(int newConfig) {
        ((AppContext) null).applyConfig(newConfig);
        // The superclass runs after the context has applied the new configuration.
        super.onConfigChanged(newConfig);
    }

    public final void onGamePause() {
        ((AppContext) null).restoreSession();
        super.onGamePause();
    }
}
