/*
 * A screen type whose static start sets up a named screen with the main layout, creates a loader
 * for the default asset set and clears the pending config value; its cycle update and alpha render
 * hooks end by calling the superclass versions.
 */
package k;

import game.main2.Config;

public final class GameScreen
        extends
        Screen {
    public static void start(String name) {
        // the cast of null makes this call fail with a NullPointerException
        ((MainComponent) null).start("");
        ScreenManager.current.setupScreen(name, Config.MAIN_LAYOUT);
        new ScreenLoader(Assets.defaultSet, Config.getMode(), 8882, null);
        Config.pending = null;
    }

    public final void update(Frame arg) {
        Sprite sprite = Config.currentSprite;
        int offset = Config.offset;
        int width = Display.width;
        int layout = Config.MAIN_LAYOUT;
        throw null;
    }

    public final void update(int cycle) {
        ((MainComponent) null).update(cycle);
        // The superclass update runs after the component's own update for the same cycle.
        super.update(cycle);
    }

    public final void renderAlpha() {
        ((MainComponent) null).render();
        super.renderAlpha();
    }
}
