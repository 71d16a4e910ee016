/*
 * Checks an element's position against the shared Area bounds and reports its active and ready
 * state from inherited fields, with the bounds test also requiring the element to be active.
 */
package game6;

public final class RangeChecks
        extends BaseElement {

    public final void reset() {}

    // The vertical range reaches 30 beyond the area's height.
    public final boolean inRange() {
        if (positionX
                < Area.left) {
            return false;
        }
        // Bounds are inclusive, so x equal to left plus width still counts as inside.
        if (positionX
                > Area.left
                + Area.width) {
            return false;
        }
        if (positionY
                < Area.top) {
            return false;
        }
        if (positionY
                > Area.top
                + Area.height
                + 30) {
            return false;
        }
        // An inactive element fails even when its position lies in range.
        if (active
                == 0) {
            return false;
        }
        return true;
    }

    public final boolean isActive() {
        if (active
                == 0) {
            return false;
        }
        return true;
    }

    public final boolean isReady() {
        // Being forced makes it ready regardless; otherwise it needs remaining above zero, so
        // remaining 0 gives false.
        if (!forced
                && remaining
                <= 0) {
            return false;
        }
        return true;
    }
}
