/*
 * Adds phase checks and resets over fields inherited from BaseLayoutState, plus a static reset of
 * shared references.
 */
package app.layout;

public final class LayoutState
    extends BaseLayoutState
{
    public final int getLimit() {
        return 50;
    }

    // Phase 5 moves back to phase 2 and clears the position counters.
    public final void resetWhenFive() {
        if (phase == 5) {
            phase = 2;
            offset = 0;
            cursor = 0;
            count = 0;
        }
    }

    public final boolean isValidPhase() {
        // Phase 2, which resetWhenFive sets, is not valid here.
        return phase == 0 || phase == 1;
    }

    public final void clearPending() {
        if (pending != 0) {
            pending = 0;
        }
    }

    public final void onAcquire() {}

    public final void onRelease() {}

    public static void clears() {
        // These are static fields, so every instance loses them.
        sharedBuffer = null;
        sharedCache = null;
    }
}
