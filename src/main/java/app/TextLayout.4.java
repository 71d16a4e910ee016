/*
 * Builds a text layout sized to the screen, wraps the text into lines, makes it the current
 * layout, adds it to the shared children list and stamps its creation time.
 */
package app;
import app.main12.Config;

public final class TextLayout extends BaseLayout implements LayoutCallback {

    public static TextLayout create(String text, int accentColor, LayoutOwner owner) {
        LayoutManager.resetForScreen();
        lineSpacing = 10;

        TextLayout layout;
        (layout = new TextLayout()).append = Config.BASE_WIDTH - 30 - (Config.USE_SCALE.enabled ? Config.USE_SCALE.value : 0);

        if (layout.append > 320) {
            layout.append = 320;
        }
        // Later checks override earlier ones: text under 10 characters forces 64, and a base width
        // of 128 forces 128 regardless.
        if (text.length() < 10) {
            layout.append = 64;
        }
        if (Config.BASE_WIDTH == 128) {
            layout.append = 128;
        }

        layout.items = FontFactory.shared.measure(text, layout.append - 10);
        layout.index = accentColor;
        layout.owner = owner;

        LayoutManager.current = layout;
        // With startLine 0 and 3 wrapped lines, this gives 15 + 36 + 10 = 61, capped at MAX_HEIGHT
        // - 80.
        layout.textHeight = 15 - layout.startLine + layout.items.length * 12 + 10;
        if (layout.textHeight > Config.MAX_HEIGHT - 80) {
            layout.textHeight = Config.MAX_HEIGHT - 80;
        }
        children.addElement(layout);
        // The flag is reset on each call and set only for an owner in state 5.
        notifySink = false;
        if (owner != null && owner.state == 5) {
            notifySink = true;
            Notifier.sink.append("", 1);
        }
        createdStamp = refreshStamp = LayoutClock.stamp();
        return layout;
    }
}
