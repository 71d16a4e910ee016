/*
 * Shows messages through shared Toasts and Popup objects driven by static Settings, and forwards
 * mode changes and resets to EditorBase.
 */
package app.text2;

import app.list.main.Settings;

public final class Editor extends EditorBase {
    public Editor() {
    }

    public static void show(String str) {
        ((EditorView)null).show("");
        Toasts.instance.show(str, Settings.flags);
        // The Popup is built on the ROOT layout with the Settings context before Settings.current
        // is cleared.
        new Popup(Layouts.ROOT, Settings.getContext(), 8882, null);
        Settings.current = null;
    }

    public final void bind(Target target) {
        Element value = Settings.element;
        int count = Settings.count;
        int size = EditorState.size;
        int flags = Settings.flags;
        throw null;
    }

    public final void applyMode(int mode) {
        ((EditorView)null).setMode(mode);
        super.applyMode(mode);
    }

    public final void reset() {
        ((EditorView)null).clear();
        super.reset();
    }
}
