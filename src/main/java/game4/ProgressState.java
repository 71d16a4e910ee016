/*
 * Adds level and limit queries to the inherited state, moves state code 5 to 2 while zeroing three
 * pending counters, and clears two static cached references.
 */
package game4;

public final class ProgressState
        extends BaseState {

    public final int getBaseLevel() {
        return baseLevel;
    }

    /**
     * With maxValue 100, this gives 80 when flagA is set and 40 otherwise.
     */
    public final int computeLimit() {
        if (flagA) {
            return maxValue
                    - 20;
        }
        return maxValue
                - 60;
    }

    public final int getFixedLimit() {
        return 40;
    }

    public final int getMaxValue() {
        return 60;
    }

    public final void resetIfFive() {
        if (stateCode
                == 5) {
            stateCode = 2;
            pendingA = 0;
            pendingB = 0;
            pendingC = 0;
        }
    }

    public final boolean isValidState() {
        // State code 2, which resetIfFive sets, is not counted as valid.
        return stateCode == 0 || stateCode == 1;
    }

    public final void clearPending() {
        if (lockCount != 0) {
            lockCount = 0;
        }
    }

    public final void resetPendingB() {}

    public final void resetPendingA() {}

    public static void clears() {
        cachedA = null;
        cachedB = null;
    }
}
