package game;

public final class Creature
  extends Entity {

  // Throws the creature back, away from the way it faces.
  public final void recoil() {
    timer = 0;
    timer = 0;
    state = 1;
    speedY = -3;
    // The horizontal push is the opposite of facing.
    speedX = -facing;
    missed = 0;
  }

  // Turns toward the other entity and, when it is close enough, moves right beside it.
  public final void grab(Entity other) {
    target = null;
    speedY = 0;
    speedX = 0;
    state = 3;
    step = 0;
    facing = other.x > x ? 1 : -1;
    int otherX = other.x;
    int otherY = other.y;
    // Close enough means within twice the width horizontally and twice the height vertically;
    // otherwise nothing moves and missed is set to 1.
    if (MathUtil.abs(otherX - x) < width << 1 && MathUtil.abs(otherY - y) < height << 1) {
      if (x < otherX) {
        x = otherX - width;
      } else {
        x = otherX + width;
      }
      missed = 0;
      return;
    }
    missed = 1;
  }
}
