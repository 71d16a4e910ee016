/*
 * A menu screen on BaseScreen: start puts the message in the shared layout with the title font,
 * builds a Dialog over a fresh background, then clears the shared cache. Key and pause events
 * reach a scene first and then the base screen.
 */
package app;

import app.main5.GameConfig;

public final class MenuState
        extends BaseScreen {

    public static void start(String message) {
        // The scene reference is always null here, so this call fails.
        ((Scene) null).reset("");
        ScreenLayout.instance.add(message, GameConfig.TITLE_FONT);
        new Dialog(SceneHelper.button, GameConfig.createBackground(), 8882, null);
        GameConfig.sharedCache = null;
    }

    public final void update(Bitmap snapshot) {
        MenuEntry previous = GameConfig.lastEntry;
        int total = GameConfig.maxItems;
        int index = Selection.index;
        int font = GameConfig.TITLE_FONT;
        throw null;
    }

    public final void onKey(int key) {
        ((Scene) null).update(key);
        // The scene handles the key before BaseScreen's own handling runs.
        super.onKey(key);
    }

    public final void onPause() {
        ((Scene) null).finish();
        super.onPause();
    }
}
