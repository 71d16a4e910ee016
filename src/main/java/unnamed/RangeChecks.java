/*
 * Checks inherited fields against windows taken from Limits; isValid tests both values and a
 * nonzero bounds, isNonZero tests bounds alone, and isPositive passes unless unprepared with
 * nothing remaining.
 */
package unnamed;

public final class RangeChecks extends CheckBase {
    public final void prepare()
    {
    }
    // Both values must lie within their ranges from Limits, and bounds must be set.
    public final boolean isValid() {
        if (this.value < Limits.lower)
        {
            return false;
        }
        if (this.value > (Limits.lower + Limits.extra))
        {
            return false;
        }
        if (this.second < Limits.upper)
        {
            return false;
        }
        // This upper window gets 30 more than span, unlike the first window, which ends exactly at
        // lower plus extra.
        if (this.second > (Limits.upper + Limits.span + 30))
        {
            return false;
        }
        if (this.bounds == 0)
        {
            return false;
        }
        return true;
    }
    public final boolean isNonZero() {
        if (this.bounds == 0)
        {
            return false;
        }
        return true;
    }
    public final boolean isPositive() {
        // Fails only when both hold; if prepared is true this always returns true.
        if ((! this.prepared) && (this.remaining <= 0))
        {
            return false;
        }
        return true;
    }
}
