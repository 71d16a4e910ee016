package tasks;

public final class TaskConditions
        extends TaskBase {

    public final void reset() {}

    /**
     * Checks that the position lies inside the layout area (with 30 extra units allowed below it)
     * and that the amount is not zero.
     */
    public final boolean isWithinBounds() {
        // Edges are inclusive: x equal to minX or minX + width passes.
        if (x
                < Layout.minX) {
            return false;
        }
        if (x
                > Layout.minX
                + Layout.width) {
            return false;
        }
        if (y
                < Layout.minY) {
            return false;
        }
        if (y
                > Layout.minY
                + Layout.height
                + 30) {
            // Allows up to 30 units past the bottom edge (minY + height + 30), while the right
            // edge gets no margin; e.g. with minY 0 and height 100, y of 130 passes and 131 fails.
            return false;
        }
        // Repeats hasAmount, so an in-bounds position with a zero amount still fails.
        if (amount
                == 0) {
            return false;
        }
        return true;
    }

    public final boolean hasAmount() {
        if (amount
                == 0) {
            return false;
        }
        return true;
    }

    /**
     * True when unlimited, or when there is still something remaining.
     */
    public final boolean hasRemaining() {
        // A non-positive remaining count fails only when unlimited is false; unlimited ignores
        // remaining entirely.
        if (!unlimited
                && remaining
                <= 0) {
            return false;
        }
        return true;
    }
}
