/*
 * Advances one animation step for a drawer whose mode picks the frame sequence and the phase on
 * which per-point offsets are applied or effects are emitted. All modes share the cursor,
 * direction and phase fields.
 */
package drawing;

public final class PatternStateDrawer extends DrawerBase {

  // Runs one step of the current mode: flags the end of its sequence, turns toward
  // the first point and, on the trigger phase, fires the per-point effects.
  public final void drawFrame() {
    if (mode == 0) {
      // On the last index of steps, pendingPhase is set to 2 before animate runs.
      if (phase == steps.length - 1) {
        pendingPhase = 2;
      }

      // Ties count as facing left (-1).
      dir = cursorX < points[0].x ? 1 : -1;
      animate(steps);

      // Eases the cursor a quarter of the remaining gap each frame, e.g. cursor 0 toward point 40
      // moves to 10.
      cursorX += (points[0].x - cursorX) / 4;
      cursorY += (points[0].y - cursorY) / 4;
      anchorY = cursorX;

      if (phase == 8) {
        for (int i = 0; i < points.length; i++) {
          points[i].setState(offsets[i], 0, false, false);
          canvas.drawPart(102, points[i].x, points[i].y, 1);
        }
      }
    }

    if (mode == 1) {
      if (phase == frames.length - 1) {
        pendingPhase = 2;
      }

      dir = cursorX < points[0].x ? 1 : -1;
      animate(frames);

      if (phase == 8) {
        for (int i = 0; i < points.length; i++) {
          effects.emit(
            cursorX + (dir == 1 ? 45 : -45),
            cursorY - 25,
            offsets[i],
            0,
            points[i],
            24
          );
        }
      }
    }

    if (mode == 2) {
      if (phase == ticks.length - 1) {
        pendingPhase = 2;
      }

      dir = cursorX < points[0].x ? 1 : -1;
      animate(ticks);

      cursorX += (points[0].x - cursorX) / 4;
      anchorY = cursorX;
      baseY = cursorY;

      // Mode 2 triggers on phase 12, not 8.
      if (phase == 12) {
        for (int i = 0; i < points.length; i++) {
          points[i].setState(offsets[i], 0, false, false);
          canvas.drawPart(102, points[i].x, points[i].y, 1);
        }
        return;
      }
    }

  }

}
