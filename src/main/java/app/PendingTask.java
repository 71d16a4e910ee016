package app;

import app.main12.Config;

/** The pending task's view: scrolled to pos, from 0 to limit; a locked one holds the queued command back. */
public final class PendingTask {
    public int pos;
    public int limit;
    public boolean locked;

    /** While the pointer is held, scrolls toward it: up above the centre, down below, faster farther off. */
    public final void step() {
        // Division truncates toward zero, so within 7 pixels of textY nothing moves; a pointer 40
        // pixels below scrolls 5 a frame.
        pos += (Config.pointerY - Config.textY) / 8;
        if (pos < 0) {
            pos = 0;
        }
        // If limit is negative, pos ends at limit rather than 0.
        if (pos > limit) {
            pos = limit;
        }
    }
}
