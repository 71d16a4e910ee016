/*
 * Gives the task a fixed threshold, a reset allowed only from state 5, and validity limited to
 * states 0 and 1.
 */
package unnamed;

public final class BackgroundTask extends BaseTask {

    public final int getThreshold() {
        return 50;
    }

    public final void resetState() {
        // Any other state leaves every counter untouched; state 5 moves to 2 with all counters
        // zeroed.
        if (state == 5) {
            state = 2;
            pendingCount = 0;
            progress = 0;
            errorCode = 0;
        }
    }

    public final boolean isStateValid() {
        return state == 0 || state == 1;
    }

    public final void clearQueued() {
        if (queued != 0) {
            queued = 0;
        }
    }

    public final void onCancel() {
    }

    public final void onResume() {
    }

    // Helper to clear static refs
    public static void clears() {
        sharedTask = null;
        sharedResult = null;
    }
}
