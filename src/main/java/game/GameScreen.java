/*
 * Screen whose static start formats the view header with a username and the shared minimum count,
 * builds a dialog and nulls the Settings cache; its show overloads read shared Settings values or
 * pass through to BaseScreen.
 */
package game;

import app.main8.Settings;

public final class GameScreen extends BaseScreen {
    public static void start(final String username) {
        Renderer r = null;
        r.show("");
        View.header.format(username, Settings.minCount);
        new Dialog(Resources.dialogText, Settings.getTheme(), 8882, null);
        // Any code that later reads this static Settings field sees null.
        Settings.cachedInstance = null;
    }

    public final void show(final Config c) {
        BaseConfig base = Settings.defaultConfig;
        int limit = Settings.maxCount;
        int count = Counter.count;
        int min = Settings.minCount;
        throw null;
    }

    public final void show(int i) {
        Renderer r = null;
        r.show(i);
        super.show(i);
    }

    public final void show() {
        Renderer r = null;
        r.reset();
        super.show();
    }
}
