package q;

import game.main3.Limits;

public final class LimitCheck {

    // The last value in data is compared against the upper bound when checks are off, and against the lower bound when they are on.
    private boolean exceedsLimits() {
        // Throws on an empty data array; && binds tighter than ||, so exactly one branch applies.
        return !checksEnabled && data[data.length - 1] > upperBound
                || checksEnabled
                && data[data.length - 1] < Limits.lowerBound;
    }

}
