/*
 * Keeps search state in SearchBase fields: reset restores starting values, while compare points
 * direction toward a probe and, when keys and base indices are both near, moves this key one
 * offset from the probe's key.
 */
package search;

public final class RangeSearch extends SearchBase {

    public final void reset() {
        lowIndex = 0;
        lowIndex = 0;
        stepSize = 1;
        bias = -3;
        // Drift takes the opposite sign of the last direction.
        drift = -direction;
        found = 0;
    }

    public final void compare(SearchBase probe) {
        pending = null;
        bias = 0;
        drift = 0;
        stepSize = 3;
        cursor = 0;
        // Equal keys yield -1.
        direction = probe.key > key ? 1 : -1;
        int probeKey = probe.key;
        int probeBase = probe.baseIndex;
        // Close enough on both axes: snap the key next to the probe's key instead of marking it found
        if (MathUtils.magnitude(probeKey - key) < offset << 1
                && MathUtils.magnitude(probeBase - baseIndex) < limit << 1) {
            if (key < probeKey) {
                // With key 10, probe key 15 and offset 4, the gap 5 is under 8, so key becomes 11.
                key = probeKey - offset;
            } else {
                key = probeKey + offset;
            }
            found = 0;
            return;
        }
        found = 1;
    }

    public final int getKey() {
        return key;
    }

    public final int getStartIndex() {
        return baseIndex - 50;
    }

    public final int getDefaultLimit() {
        return 40;
    }
}
