package state;

// Holds a constant limit getter, state reset and check helpers, empty hooks
// and a static clearing method.
public final class StateTask extends BaseStateTask {
    public final int getLimit() {
        return 50;
    }

    // Moves state 5 back to state 2 and zeroes the counters.
    public final void resetWhenFive() {
        // Only state 5 is touched; any other state, including 2, leaves the counters as they are,
        // so repeated calls are harmless.
        if (state
                == 5) {
            state = 2;
            elapsed = 0;
            progress = 0;
            attempts = 0;
        }
    }

    // True only while state is 0 or 1.
    public final boolean isActiveState() {
        if (state
                != 0
                && state
                != 1) {
            return false;
        }
        return true;
    }

    public final void clearPending() {
        // Skipping the write when pending is already 0 leaves the field unwritten in that case.
        if (pending
                != 0) {
            pending = 0;
        }
    }

    public final void onPause() {}

    public final void onStop() {}

    public static void clears() {
        // Both shared fields are nulled together, so callers see neither left set after this runs.
        sharedState = null;
        sharedHandler = null;
    }
}
