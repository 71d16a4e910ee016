/*
 * Checks inherited state fields against the static limits in Bounds and against flag and readiness
 * conditions; reset does nothing.
 */
package game3;

public final class RangeChecks extends BaseChecks
{
	public final void reset()
	{
	}

	public final boolean isInRange()
	{
		// Both ends are inclusive: with lower 10 and range 5, values 10 through 15 pass.
		if (value < Bounds.lower)
			return false;
		else if (value > Bounds.lower + Bounds.range)
			return false;
		else if (secondary < Bounds.secondaryLower)
			return false;
		// The secondary value may exceed its range by a margin of 30.
		else if (secondary > Bounds.secondaryLower + Bounds.secondaryRange + 30)
			return false;
		else if (flags == 0)
			return false;
		else
			return true;
	}

	public final boolean isAtLimit()
	{
		if (flags == 0)
			return false;
		else
			return true;
	}

	public final boolean isValid()
	{
		// Fails only when not ready and count is zero or negative.
		if (ready == false && count <= 0)
			return false;
		else
			return true;
	}
}
