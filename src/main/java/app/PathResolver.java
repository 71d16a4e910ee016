/*
 * Lays out a row of route entries. A one-entry route labelled Labels.single is released, Pending
 * is flushed, and nothing more happens. Otherwise shared stores are reset, each label is measured
 * and fitted, layout fields are derived from Settings, and visible is set so later calls return at
 * once.
 */
package app;

import app.main3.Settings;

public final class PathResolver {

    boolean visible;
    boolean found;
    boolean moved;
    boolean done;
    boolean settled;
    boolean[] visited;
    int cursor;
    int index;
    int limit;
    int scale;
    int offsets;
    int gap;
    int count;
    int total;
    int shift;
    int mark;
    int window;
    int[] ranks;
    Route counts;

    public final void resolve(Route route) {
        if (visible) return;
        found = false;
        moved = false;
        done = false;
        cursor = 0;
        if (route.size() == 1) {
            index = 0;
            Node node;
            if ((node = (Node) route.elementAt(0)) != null
                    && node.label.equals(Labels.single)) {
                node.release();
                visible = false;
                Pending.flush();
                return;
            }
        }
        Tracker.reset();
        visited = new boolean[route.size()];
        for (int i = 0; i < visited.length; i++) visited[i] = false;
        settled = false;
        Selection.last = null;
        Store.items.removeAllElements();
        Store.extras.removeAllElements();
        Pending.clear();
        // An empty route returns after the stores are cleared but before visible is set, so
        // visible stays false.
        if (route.size() == 0) return;
        counts = route;
        limit = 60;
        scale = 60;
        for (int i = 0; i < route.size(); i++) {
            Node node = (Node) route.elementAt(i);
            node.valid = false;
            TextTools.renderer.measure(node.label);
            // Labels are fitted to limit minus 10, which is 50.
            node.fitted = TextTools.renderer.fit(node.label, limit - 10);
        }
        ranks = new int[route.size()];
        // Center the row of entries horizontally.
        offsets = (Settings.floor - route.size() * limit) / 2;
        // For example, floor 100 with 3 entries gives (100 - 180) / 2 = -40, which becomes 1.
        if (offsets <= 0) offsets = 1;
        gap = Settings.span - scale - (Metrics.height + 1) - 1;
        if (Settings.cap) gap -= 3;
        gap += 27;
        for (int i = 0; i < ranks.length; i++) {
            ranks[i] = Settings.span;
        }
        visible = true;
        index = 0;
        // This is how far the row overflows floor: 3 entries at 60 against floor 100 gives 80, and
        // no overflow gives 0.
        if ((count = counts.size() * limit - Settings.floor) < 0) count = 0;
        total = 0;
        shift = 0;
        mark = 50;
        window = route.size() * limit - 1;
        // Caps the window at floor minus 2.
        if (window > Settings.floor - 2) {
            window = Settings.floor - 2;
        }
        if (Settings.cap) index = -1;
    }

}
