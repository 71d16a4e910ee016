package unnamed;

public final class RangeOrder extends AbstractRangeBase {

  public final int getCursor() {
    return start;
  }

  public final void resetState() {
    lowIndex = 0;
    lowIndex = 0;
    step = 1;
    cursor = -3;
    delta = -offset;
    flag = 0;
  }

  public final int getLimit() {
    // With end 120 the result is 70.
    return end - 50;
  }

  public final int getDefault() {
    return 40;
  }

  // Moves start next to the other range when both lie within twice pivot and limit of each other;
  // flag stays 1 when they are too far apart.
  public final void compareRanges(AbstractRangeBase other) {
    bounds = null;
    cursor = 0;
    delta = 0;
    step = 3;
    marker = 0;
    // offset is +1 when the other range starts later and -1 otherwise, so equal starts give -1.
    offset = other.start > start ? 1 : -1;
    int startDiff = other.start - start;
    int endDiff = other.end - end;
    // Both gaps are compared by magnitude after RangeMath.getDelta; pivot 5 allows start gaps up
    // to 9, since the test is strictly below pivot shifted left once.
    if (!(RangeMath.getDelta(startDiff) < (pivot << 1))
            || !(RangeMath.getDelta(endDiff) < (limit << 1))) {
      flag = 1;
    } else {
      if (start < other.start) {
        start = other.start - pivot;
      } else {
        start = other.start + pivot;
      }
      flag = 0;
    }
  }

}
