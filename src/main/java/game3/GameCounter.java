package game3;

// This file shows part of a larger class. This part holds small accessors, two fixed limits, helpers that read
// and reset a state value, two empty hooks and a static reset. The fields it uses are declared in the other parts.
public final class GameCounter
        extends GameBase {

    /**
     * @method getCounter
     * @description Returns the current counter value
     */
    public final int getCounter() {
        return counter;
    }

    /**
     * @method getAdjustedPosition
     * @description Returns position minus 20 when reduced is set, else position minus 60
     */
    public final int getAdjustedPosition() {
        // Offset depends on reduced: with position 100 this returns 80 when reduced is set and 40
        // otherwise; results can go negative for small positions.
        if (reduced) {
            return position
                    - 20;
        }
        return position
                - 60;
    }

    /**
     * @method getLowerLimit
     * @description Fixed lower limit
     */
    public final int getLowerLimit() {
        return 40;
    }

    /**
     * @method getUpperLimit
     * @description Fixed upper limit
     */
    public final int getUpperLimit() {
        return 60;
    }

    /**
     * @method resetStateIfFive
     * @description When race is 5, set it back to 2 and reset status1/2/3
     */
    public final void resetStateIfFive() {
        // Only race 5 is reset; any other value leaves race and the three status fields untouched.
        if (race == 5) {
            race = 2;
            status1 = 0;
            status2 = 0;
            status3 = 0;
        }
    }

    /**
     * @method isValidState
     * @description Check if race is 0 or 1
     * @return true if race is 0 or 1
     */
    public final boolean isValidState() {
        // Any race value other than 0 or 1, including 2 set by resetStateIfFive, counts as
        // invalid.
        if (race != 0 && race != 1) return false;
        return true;
    }

    /**
     * @method clearPending
     * @description Reset pending action to 0
     */
    public final void clearPending() {
        if (pendingAction != 0) pendingAction = 0;
    }

    /**
     * @method onPause
     * @description Empty implementation
     */
    public final void onPause() {}

    /**
     * @method onResume
     * @description Empty implementation
     */
    public final void onResume() {}

    /**
     * @method clears
     * @description Static method to reset static state
     */
    public static void clears() {
        // Both static fields are shared by every instance, so clearing them affects all
        // GameCounter objects at once.
        sharedState = null;
        sharedResources = null;
    }
}
