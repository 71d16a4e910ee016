package r;
import app.ActionCallback;
import app.Player;
import app.Popup;
import app.TextFont;
import app.main12.Config;

public final class Segment extends Popup implements ActionCallback {

    /**
     * Builds a segment, makes it the active one and appends it to the shared element list. The
     * width is capped at 320 and is then overridden in order: 64 for labels under 10 characters,
     * and 128 when the screen is 128 wide, which wins over both.
     */
    public static Segment build(String label, Player host) {
        reset();
        margin = 10;
        Segment seg;
        // width of the screen, less the sidebar when it is shown
        (seg = new Segment()).maxWidth = Config.screenWidth
                - 30
                - (Config.sidebarVisible
                ? Config.sidebarWidth
                : 0);
        if (seg.maxWidth > 320) {
            seg.maxWidth = 320;
        }
        if (label.length() < 10) {
            seg.maxWidth = 64;
        }
        if (Config.screenWidth == 128) {
            seg.maxWidth = 128;
        }
        // Text wraps 10 pixels narrower than the segment, e.g. 54 for a short label.
        seg.lines = TextFont.small.splitText(label, seg.maxWidth - 10);
        seg.displayTime = 100000;
        seg.source = host;
        seg.lifetime = 5820;
        active = seg;
        // Height grows by 12 per line; for 3 lines with no scroll it is 61, clamped to the screen
        // height less 80.
        seg.height = 15 - seg.scrollOffset + seg.lines.length * 12 + 10;
        if (seg.height > Config.screenHeight - 80) {
            seg.height = Config.screenHeight - 80;
        }
        elements.addElement(seg);
        highlighted = false;
        if (host.state == 5) {
            highlighted = true;
            Config.showAlert("");
        }
        seg.height += 15;
        shownAt = refreshedAt = System.currentTimeMillis();
        return seg;
    }

}
