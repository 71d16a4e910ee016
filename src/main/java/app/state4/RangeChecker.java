package app.state4;

// This file shows part of a larger class. It holds range and state checks that read the
// cursor, index, size, flag and level fields and the shared LIMITS bounds. These members
// are declared elsewhere:
//   LIMITS   (shared bounds: minCursor, cursorSpan, minIndex, indexSpan)
//   int cursor;
//   int index;
//   int size;
//   boolean flag;
//   int level;
public final class RangeChecker extends RangeBase {

    public final void reset() {}

    /**
     * All bounds are inclusive, and a nonzero level is also required. With minIndex 0 and
     * indexSpan 100, index 0 through 130 passes.
     */
    public final boolean isInRange() {
        // the index range allows 30 extra past its span
        return cursor >= LIMITS.minCursor &&
               cursor <= LIMITS.minCursor + LIMITS.cursorSpan &&
               index >= LIMITS.minIndex && index <= LIMITS.minIndex + LIMITS.indexSpan + 30 &&
               level != 0;
    }

    public final boolean hasLevel() {
        return level != 0;
    }

    /**
     * A set flag counts as content even when size is zero. A zero or negative size counts only if
     * flag is set.
     */
    public final boolean hasContent() {
        return flag || size > 0;
    }
}
