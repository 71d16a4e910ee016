package r;
import app.main12.Config;

public final class Segment extends ElementList implements Renderable {

    /**
     * Builds a segment, makes it the active one and appends it to the shared element list. The
     * width is capped at 320 and is then overridden in order: 64 for labels under 10 characters,
     * and 128 when the mode is 128, which wins over both.
     */
    public static Segment build(String label, Host host) {
        SegmentRegistry.reset();
        margin = 10;
        Segment seg;
        // width of the screen, less the sidebar when it is shown
        (seg = new Segment()).maxWidth = Config.mode
                - 30
                - (Config.sidebar.visible
                ? Config.sidebar.width
                : 0);
        if (seg.maxWidth > 320) {
            seg.maxWidth = 320;
        }
        if (label.length() < 10) {
            seg.maxWidth = 64;
        }
        if (Config.mode == 128) {
            seg.maxWidth = 128;
        }
        // Text wraps 10 pixels narrower than the segment, e.g. 54 for a short label.
        seg.lines = TextLayout.defaultFont.splitLines(label, seg.maxWidth - 10);
        seg.displayTime = 100000;
        seg.host = host;
        seg.lifetime = 5820;
        SegmentRegistry.active = seg;
        // Height grows by 12 per line; for 3 lines with no scroll it is 61, clamped to the limit
        // less 80.
        seg.cursor = 15 - seg.scrollOffset + seg.lines.length * 12 + 10;
        if (seg.cursor > Config.limit - 80) {
            seg.cursor = Config.limit - 80;
        }
        ElementList.elements.addElement(seg);
        highlighted = false;
        if (host.state == 5) {
            highlighted = true;
            Notifier.instance.show("", 1);
        }
        seg.cursor += 15;
        shownAt = refreshedAt = Clock.currentTime();
        return seg;
    }

}
