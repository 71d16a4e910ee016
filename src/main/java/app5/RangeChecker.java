package app5;

public final class RangeChecker
        extends BaseComponent {

    public final void reset() {}

    public final boolean isWithinBounds() {
        if (valueA < Bounds.min) return false;
        if (valueA > Bounds.min + Bounds.offset) return false;
        if (valueB < Bounds.scale) return false;
        // Upper bound on valueB is Bounds.scale plus Bounds.extra plus 30; both ends inclusive, so
        // valueB equal to that sum passes.
        if (valueB > Bounds.scale + Bounds.extra + 30) return false;
        // A zero count fails even when both values lie in range.
        if (count == 0) return false;
        return true;
    }

    public final boolean hasCount() {
        if (count == 0) return false;
        return true;
    }

    public final boolean isActive() {
        // Inactive only when not ready and remaining is zero or negative; ready alone keeps it
        // active.
        if (!ready && remaining <= 0) return false;
        return true;
    }
}
