/*
 * Gives read-only tests on the inherited position, state, pinned flag and count, using the static
 * bounds in ScreenArea.
 */
package app3;

public final class TaskStateChecks
        extends BaseComponent {

    public final void refresh() {}

    // Checks that the position lies within the area (its lower edge allows 30 extra)
    // and that the state is set.
    public final boolean isInsideArea() {
        if (x
                < ScreenArea.left) {
            return false;
        }
        // Bounds are inclusive, so left 10 and width 100 still accept x 110.
        if (x
                > ScreenArea.left
                + ScreenArea.width) {
            return false;
        }
        if (y
                < ScreenArea.top) {
            return false;
        }
        if (y
                > ScreenArea.top
                + ScreenArea.height
                + 30) {
            return false;
        }
        if (state
                == 0) {
            return false;
        }
        return true;
    }

    /**
     * This is the same state test that isInsideArea ends with, but without any position bounds.
     */
    public final boolean isActive() {
        if (state
                == 0) {
            return false;
        }
        return true;
    }

    public final boolean isShown() {
        // A pinned component counts as shown even when its count is 0.
        if (!pinned
                && count
                <= 0) {
            return false;
        }
        return true;
    }
}
