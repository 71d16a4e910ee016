package game6;

import game6.main.BackgroundTask;

public final class BoundsChecker {

    // Checks the last entry of the value table against the upper limit, or against the
    // lower limit when checkLower is set.
    private boolean checkTables() {
        // Only the last entry is compared, so an empty table throws ArrayIndexOutOfBoundsException
        // rather than returning false.
        if (!checkLower) {
            int[] table = values;
            if (table[table.length - 1] > limitHigh) {
                return true;
            }
        }
        if (checkLower) {
            int[] table = values;
            // The lower limit is a shared static value, unlike limitHigh.
            if (table[table.length - 1] < BackgroundTask.limitLow) {
                return true;
            }
        }
        return false;
    }

}
