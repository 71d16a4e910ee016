package unnamed;

import app.BaseTask;
import app.MathUtil;

import app5.Sorter;

public class RangeOrder extends Sorter {

  public final int getCursor() {
    return posX;
  }

  public final void resetState() {
    timer = 0;
    timer = 0;
    stage = 1;
    velocityY = -3;
    velocityX = -facing;
    approachState = 0;
  }

  public final int getLimit() {
    // With posY 120 the result is 70.
    return posY - 50;
  }

  public final int getDefault() {
    return 40;
  }

  // Moves posX next to the other actor when both lie within twice spacingX and spacingY of each
  // other; approachState stays 1 when they are too far apart.
  public final void compareRanges(BaseTask other) {
    target = null;
    velocityY = 0;
    velocityX = 0;
    stage = 3;
    limit = 0;
    // facing is +1 when the other stands further right and -1 otherwise, so equal x give -1.
    facing = other.posX > posX ? 1 : -1;
    int startDiff = other.posX - posX;
    int endDiff = other.posY - posY;
    // Both gaps are compared by magnitude after MathUtil.abs; spacingX 5 allows x gaps up
    // to 9, since the test is strictly below spacingX shifted left once.
    if (!(MathUtil.abs(startDiff) < (spacingX << 1))
            || !(MathUtil.abs(endDiff) < (spacingY << 1))) {
      approachState = 1;
    } else {
      if (posX < other.posX) {
        posX = other.posX - spacingX;
      } else {
        posX = other.posX + spacingX;
      }
      approachState = 0;
    }
  }

}
