package app;

import app.registry.main.Config;

public final class RangeChecker {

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
