/*
 * Boolean checks on fields from BaseTask: value windows with a nonzero count, count alone, and the
 * flagged and delta pair.
 */
package q;

public final class RangeCheck extends BaseTask {
	
	public final void init() { 
	}
	
	// Both values must lie inside their windows; the second window allows 30 beyond its extent.
	public final boolean isInRange() {
        if (currentValue < limits.minValue) return false;
        if (currentValue > limits.minValue + limits.span) return false;
        if (previousValue < limits.lowerBound) return false;
        if (previousValue > limits.lowerBound + limits.extent + 30) return false;
        // A zero count fails even when both values fit.
        if (count == 0) return false;
        return true;
    }

	public final boolean hasNoSpan() {
		
        if (count == 0) {
            return false;
        }
        return true;
    }
	
	public final boolean isNonPositive() { 

        // False only when unflagged with delta at most zero.
        if (!flagged && delta <= 0) {
            return false;
        }
        return true;
    }
	
}
