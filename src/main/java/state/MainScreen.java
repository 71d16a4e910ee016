/*
 * Screen that overrides the base bind hooks, each ending in the parent's version, and offers a
 * static bind that attaches a fallback under the current settings mode, opens a dialog and clears
 * the pending setting.
 */
package state;

import app.main3.Settings;

public final class MainScreen extends BaseScreen {
    @Override
    public final void bind() {
        ((Host) null).unbind();
        super.bind();
    }

    @Override
    public final void bind(int mode) {
        ((Host) null).bind(mode);
        super.bind(mode);
    }

    public final void bind(Payload payload) {
        State state = Settings.sessionState;
        int count = Settings.count;
        int flags = Tokens.DEFAULT_FLAGS;
        int mode = Settings.mode;
        // Reads the session settings, then always fails.
        throw null;
    }

    public static void bind(String fallback) {
        ((Host) null).bind("");
        // The mode is read from the settings at call time.
        Adapters.adapter.attach(
            fallback,
            Settings.mode);
        new Dialog(
            Screens.TITLE,
            Settings.label(),
            8882,
            null);
        // Cleared last, after the attach and the dialog.
        Settings.pending = null;
    }
}
