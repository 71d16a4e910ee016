package app5;

public final class DelayScheduler
        extends SchedulerBase {

    public final int delay() {
        return currentDelay;
    }

    // shorter offset from the base delay when reduced is set
    public final int adjustedDelay() {
        // When reduced is set the offset is 20, otherwise 60; with baseDelay 100 that gives 80 or
        // 40.
        if (reduced) {
            return baseDelay
                    - 20;
        }
        return baseDelay
                - 60;
    }

    public final int fallbackDelay() {
        return 40;
    }

    public final int maxDelay() {
        return 60;
    }

    // moves phase 5 back to phase 2 and zeroes the counters
    public final void resetIfFive() {
        // Only phase 5 is moved back; any other phase leaves the counters untouched.
        if (phase
                == 5) {
            phase = 2;
            stopCount = 0;
            idleCount = 0;
            pendingCount = 0;
        }
    }

    // true while the phase is 0 or 1
    public final boolean isIdleOrReady() {
        // Any phase other than 0 or 1 gives false, including negative values.
        if (phase
                != 0
                && phase
                != 1) {
            return false;
        }
        return true;
    }

    public final void clearPending() {
        if (pending
                != 0) {
            pending = 0;
        }
    }

    public final void onIdle() {}

    public final void onStop() {}

    // static-state reset
    public static void clears() {
        // Both shared fields are static, so this clears them for every instance.
        sharedA = null;
        sharedB = null;
    }
}
