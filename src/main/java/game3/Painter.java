/*
 * Draws this element once per call: an optional highlight and guide line, then the pending
 * drawable shifted down by the offset, a progress bar, and, while running, a pair of points
 * spreading outward from the base position.
 */
package game3;

import app.main6.Settings;

public final class Painter extends Element {
  public final void render(final Canvas canvas) {
    if (this.pending == null) {
      return;
    }

    if (this.state && this.mode != 0) {
      canvas.draw(this.origin, this.left, this.top, 3);
      canvas.drawLine(Layout.x1, Layout.y1 - Settings.OFFSET, Layout.x2, Layout.y2 + 2 * Settings.OFFSET);
    }

    canvas.translate(0, Settings.OFFSET);

    // The translate before and after this call confines the shift to this drawable. An elapsed
    // value of 1 selects 0.
    this.pending.paint(canvas, this.sprite, this.baseX, this.baseY, this.elapsed == 1 ? 0 : 1, 2);

    canvas.translate(0, -Settings.OFFSET);

    // Fill width is timer*50/period; timer 30 of period 60 gives 25, and zero skips the bar.
    final int index;

    // Progress bar: black frame, then a red fill sized to the elapsed share of the period
    if ((index = (int) (this.timer * 50L / this.period)) != 0) {
      canvas.setPenColor(0);
      canvas.setPaint(this.baseX - 27, this.baseY - 112, 54, 8);
      canvas.setPenColor(16711680);
      canvas.setPaint(this.baseX - 25, this.baseY - 110, index, 4);
    }

    if (this.running) {
      this.frame++;
      this.points.add(new Point((this.variant == 2 ? 19 : 22), this.baseX + (this.frame * 50), this.baseY + 25, 2, 1, -1));
      this.points.add(new Point((this.variant == 2 ? 19 : 22), this.baseX - (this.frame * 50), this.baseY + 25, 2, 1, -1));
      // After 50 calls the spread ends and frame resets for the next run.
      if (this.frame == 50) {
        this.frame = 0;
        this.running = false;
      }
    }
  }
}
