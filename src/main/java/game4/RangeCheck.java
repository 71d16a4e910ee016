package game4;

// Validity and readiness checks that compare a count and pending state
// against limits, with a step and offset
public final class RangeCheck extends RangeBase {
    
    public final void clear() {
    }
    
    // checks if the state is valid
    public final boolean isValid() {
        // Valid only when count lies in MIN..MIN+STEP and other in MAX..MAX+SPAN+30, both bounds
        // inclusive, and something is pending.
        if (count < Limits.MIN) {
            return false;
        }
        if (count > Limits.MIN + Limits.STEP) {
            return false;
        }
        if (other < Limits.MAX) {
            return false;
        }
        // The upper bound for other allows 30 beyond SPAN, so values up to MAX+SPAN+30 still pass.
        if (other > Limits.MAX + Limits.SPAN + 30) {
            return false;
        }
        if (pending == 0) {
            return false;
        }
        return true;
    }
    
    // checks whether anything is pending
    public final boolean hasValue() {
        if (pending == 0) {
            return false;
        }
        return true;
    }
    
    // ready when the flag is set or the limit is positive
    public final boolean isReady() {
        // Fails only when the flag is unset and limit is zero or negative.
        if ((ready == false) && (limit <= 0)) {
            return false;
        }
        return true;
    }
}
