/*
 * Prepares this object to track a target actor, stepping beside it when close, stores item and
 * rank arrays for a later phase, and tests kind codes against a fixed set.
 */
package app.state4;

public final class RunComparator extends GameObject {

   public final void clear() {
   }

   public final void compareTo(final Actor target) {
      peer = target;
      depth = 0;
      pos = 0;
      phase = 3;
      cursor = 0;
      // Faces right (1) only when the target is strictly to the right; equal x gives -1.
      direction = target.x > x ? 1 : -1;
      int targetX = target.x;
      int targetY = target.y;
      // Within twice the width and height of the target: step beside it
      if (MathUtil.abs(targetX - x) < width << 1 && MathUtil.abs(targetY - y) < height
            << 1) {
         if (x < targetX) x = targetX - width;
         else x = targetX + width;
         flag = 0;
      } else {
         // Flag 1 marks a target too far away to snap beside.
         flag = 1;
      }
   }

   final boolean isSeparator() {
      // True for kinds 58 to 65, 67 and 68; 66 is excluded.
      if ((kind >= 58 && kind <= 65) || kind == 67 || kind == 68)
         return true;
      else return false;
   }

   public final void init(Actor[] items, int[] ranks, byte mode) {
      phase = 3;
      // Keeps the caller's array references, so later changes to them are seen here.
      itemsRef = items;
      ranksRef = ranks;
      modeRef = mode;
      cursor = 0;
   }

}
