package worker;

// Retry and delay rules, the state advance and reset, and the clearing of the
// cached values. The fields used here are declared elsewhere in the class.
public final class TimedTask extends BaseTask {

    public final int getMaxRetries() {
        return maxRetries;
    }

    public final int getMaxDelay() {
        return 60;
    }

    public final int getPrimaryDelay() {
        return 40;
    }

    public final int computeBackoff() {
        // Short delay is maxDelay minus 20, otherwise maxDelay minus 60; with maxDelay 60 that
        // gives 40 or 0.
        return useShortDelay ? (maxDelay - 20) : (maxDelay - 60);
    }

    public final boolean isStateValid() {
        // Only states 0 and 1 count as valid; every other value, including 2 and 5, is rejected.
        return state == 0 || state == 1;
    }

    public final void onStart() {
    }

    public final void onStop() {
    }

    public final void resetDirty() {
        // The guard skips the write when dirty is already zero.
        if (dirty != 0) {
            dirty = 0;
        }
    }

    // Moves a task in state 5 back to state 2 and clears its counters
    public final void advanceState() {
        if (state == 5) {
            state = 2;
            attempts = 0;
            elapsed = 0;
            pending = 0;
        }
    }

    /**
     * Static, so it clears the cached values for every instance at once.
     */
    public static void clears() {
        cacheA = null;
        cacheB = null;
    }
}
