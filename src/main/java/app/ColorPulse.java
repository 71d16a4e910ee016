/*
 * Captures a pulse's starting state (origin, phase, alpha, colour, screen size read from Settings
 * and a start time) and offers a static helper that paints a one-by-two dot.
 */
package app;

import app.list.main.Settings;

public final class ColorPulse {
  int screenWidth, screenHeight, phase, originX, width, height, originY, alpha, frame, color;
  float scale;
  long startTime;
  long duration;
  boolean running;
  int[] xs, ys;

  public ColorPulse(int originX, int originY, int phase, int alpha, int color) {
    frame = 0;
    this.color = 0xFF0000;
    startTime = 0;
    duration = 150;
    running = true;
    xs = new int[2];
    ys = new int[2];
    this.originY = originY;
    this.originX = originX;
    scale = 1.0f;
    this.phase = phase;
    this.alpha = alpha;
    screenWidth = Settings.w;
    screenHeight = Settings.h;
    startTime = System.currentTimeMillis();
    // every tracked point starts at the origin
    for (int i = 0; i < 2; i++) {
      xs[i] = originX;
      ys[i] = originY;
    }
    // The caller's colour replaces the 0xFF0000 assigned at the start of the constructor.
    this.color = color;
  }

  /**
   * Draws a 1x2 dot at the given point in the given colour.
   */
  public static void drawDot(Painter painter,
      int x, int y, int color) {
    painter.setColor(color);
    painter.fillRect(x,
        y, 1, 2);
  }

  /**
   * Leaves every field at its Java default, so xs and ys are null, running is false and scale is
   * zero.
   */
  public ColorPulse() {}
}
