package app;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

import app5.Panels;

import game.Texts;

/**
 * Timed message popup: show sets the text and countdown, update lays out the panel and ticks the
 * countdown, and paint draws the panel, the wrapped text and the seconds left.
 */
public final class Worker implements ActionCallback {

  public Button current;
  private Button pending;
  private String[] parts;
  private int offset;
  private int delay;
  private int threshold;
  private int step;
  private int remaining;
  private long startTime;
  private long lastTime;

  public Worker() {
    // Panel width in pixels; the text wraps to this width minus 10.
    threshold = 120;
  }

  public final void show(
      final String s, final Button message, final Button item) {
    this.parts = new String[] {s};
    // Panel height; in non-touch mode paint adds 10 to fit the countdown line below the text.
    this.step = 29;
    this.current = message;
    this.pending = item;
    this.startTime = System.currentTimeMillis();
    // one second of display per three characters, at least fifteen
    this.remaining = this.parts[0].length() / 3;
    if (this.remaining < 15) remaining = 15;
  }

  public final void paint(final Graphics sink) {
    Panels.drawPanel(
        sink,
        offset,
        delay,
        threshold,
        step + (!Config.touchMode ? 10 : 0),
        16777215,
        false);
    // Before show is called, only the empty panel is drawn.
    if (this.parts != null) {
      TextFont.medium.drawWrapped(
          sink,
          this.parts[0],
          offset + 5,
          delay + step / 2 - (Config.touchMode ? 4 : 6),
          threshold - 10,
          step);
      if (Config.touchMode) {
        current.paint(sink, current.x, current.y);
        TextFont.standard.drawString(
            sink,
            new StringBuffer(String.valueOf(remaining)).toString(),
            current.x + Button.WIDTH / 2,
            current.y + Button.HEIGHT + 5,
            2);
      } else if (Texts.alternate) {
        // Without touch, the countdown is drawn centred at the panel's lower edge as a label
        // followed by the seconds and ")".
        TextFont.medium.drawString(
            sink,
            new StringBuffer(String.valueOf(Texts.countdownAlt)).append(remaining).append(")").toString(),
            offset + threshold / 2,
            delay + step,
            2);
      } else {
        TextFont.medium.drawString(
            sink,
            new StringBuffer(String.valueOf(Texts.countdown)).append(remaining).append(")").toString(),
            offset + threshold / 2,
            delay + step,
            2);
      }
    }
  }

  public final void update() {
    if (this.parts != null) {
      // Width 240 fails the test (190 > 275 is false), so offset = 115 and y = 45; width 400
      // passes, so offset = 225 and y = 5.
      offset = (Config.screenWidth - 5) - threshold;
      delay = 45;
      if (Config.screenWidth - 50 > 155 + threshold) {
        offset = (Config.screenWidth - 55) - threshold;
        delay = 5;
      }
      // The button sits 35 pixels left of the panel, level with its top.
      this.current.x = offset - 35;
      this.current.y = delay;
      this.lastTime = System.currentTimeMillis();
      new StringBuffer("curr - last= ").append(this.lastTime - this.startTime);
      // counts down once per second and closes itself at zero
      if (this.lastTime - this.startTime >= 1000L) {
        // Each tick restarts the one-second window from now, so time beyond the second is not
        // carried over.
        this.startTime = System.currentTimeMillis();
        this.remaining--;
      }
      if (this.remaining == 0) {
        Popup.overlay = null;
      }
    }
  }

  @Override
  public final void handleEvent(final int id, final Object arg) {}
}
