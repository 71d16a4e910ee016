/*
 * A menu panel for showing text: open posts the text to Messages with the current Settings.mode,
 * creates a Notice, then clears Settings.pendingText, while select and refresh still hand off to
 * the parent panel.
 */
package app;

import game.main.Settings;

public final class TextScreen
        extends MenuPanel {

    public static void open(String text) {
        ((Overlay) null)
                .setText("");
        Messages.instance.post(text,
                Settings.mode);
        new Notice(Styles.standard,
                Settings.getContext(),
                8882, null);
        // Cleared only after the post and the Notice are made.
        Settings.pendingText = null;
    }

    // Reads the current display state, then always throws.
    public final void handle(ButtonEvent event) {
        Screen screen = Settings.activeScreen;
        int offset = Settings.offset;
        int spacing = Layout.spacing;
        int mode = Settings.mode;
        throw null;
    }

    @Override
    public final void select(int id) {
        ((Overlay) null)
                .setIndex(id);
        // The inherited selection logic still runs with the same id.
        super.select(id);
    }

    @Override
    public final void refresh() {
        ((Overlay) null)
                .reset();
        // The parent's refresh runs after the overlay reset.
        super.refresh();
    }
}
