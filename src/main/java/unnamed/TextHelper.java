/*
 * Stores text under the engine's current style in the shared TextStore and builds a TextPopup with
 * the default font, then clears the engine's pending text; the two overrides finish by running the
 * TextBase versions.
 */
package unnamed;

import main.Engine;

public final class TextHelper
extends TextBase {
    public static void show(String text) {
        ((TextTarget)null).prepare("");
        TextStore.shared.store(text, Engine.currentStyle);
        new TextPopup(TextFonts.defaultFont, Engine.getContext(), 8882, null);
        // pendingText is cleared only after the store and popup steps above.
        Engine.pendingText = null;
    }

    public final void apply(TextEvent event) {
        TextState state = Engine.textState;
        int cursor = Engine.cursor;
        int spacing = TextLayout.spacing;
        int style = Engine.currentStyle;
        throw null;
    }

    @Override
    public final void setValue(int n) {
        ((TextTarget)null).setValue(n);
        super.setValue(n);
    }

    @Override
    public final void reset() {
        ((TextTarget)null).refresh();
        super.reset();
    }
}
