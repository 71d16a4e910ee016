package game6;

public final class GameStateMachine extends GameTask {

    public final int limit() {
        return 50;
    }

    public final void reset() {
        // Only state 5 is reset: it moves to state 2 with index, delay and progress zeroed, while
        // any other state leaves all four fields unchanged.
        if (state == 5) {
            state = 2;
            index = 0;
            delay = 0;
            progress = 0;
        }
    }

    public final boolean isReady() {
        // Any other state, including the 2 that reset sets, reports not ready.
        return state == 0 || state == 1;
    }

    public final void clearCount() {
        if (count != 0) count = 0;
    }

    public final void onTick() {}

    public final void onStop() {}

    // Drops both static cached references.
    public static void clears() {
        cachedFirst = null;
        cachedSecond = null;
    }
}
