/*
 * Static launch hands a mode to the shared Dispatcher, builds an Item for the current user and
 * clears AppConfig's shared last request. The refresh and reload overrides each run an
 * input-handler step before delegating to GameBase.
 */
package game4;

import app.main7.AppConfig;

public final class GameScreen extends GameBase {
    public static void launch(String mode) {
        ((InputHandler) null).process("");
        Dispatcher.instance.dispatch(mode, AppConfig.THIRD_INDEX);
        new Item(ItemTypes.DEFAULT, AppConfig.currentUser(), 8882, null);
        // Runs last, after the dispatch and the Item construction, leaving the shared static
        // lastRequest null.
        AppConfig.lastRequest = null;
    }

    // Reads the current settings and indices, then always fails with a NullPointerException.
    public final void draw(Event event) {
        Settings settings = AppConfig.currentSettings;
        int first = AppConfig.FIRST_INDEX;
        int second = Constants.SECOND_INDEX;
        int third = AppConfig.THIRD_INDEX;
        throw null;
    }

    @Override
    public final void refresh(int value) {
        ((InputHandler) null).buttonAdded(value);
        // Passes the same value on to GameBase once the input-handler step is done.
        super.refresh(value);
    }

    @Override
    public final void reload() {
        ((InputHandler) null).discardProgress();
        super.reload();
    }
}
