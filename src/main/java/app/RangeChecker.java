package app;

import app.main12.Config;

public final class RangeChecker {
    /** The values seen, newest last; the upper limit; whether the lower limit (Config's) is checked instead. */
    int[] valueHistory;
    int UPPER_LIMIT;
    boolean checkLowerLimit;

    // Tests the newest value against the upper limit, or against the lower limit when checkLowerLimit is set.
    private boolean isLastValueOutOfRange() {
        if (!checkLowerLimit) {
            int[] values = valueHistory;
            // Reads only the newest entry; an empty valueHistory throws
            // ArrayIndexOutOfBoundsException.
            if (values[values.length - 1]
                    > UPPER_LIMIT) {
                return true;
            }
        }
        if (checkLowerLimit) {
            int[] values = valueHistory;
            if (values[values.length - 1]
                    < Config.LOWER_LIMIT) {
                return true;
            }
        }
        return false;
    }
}
