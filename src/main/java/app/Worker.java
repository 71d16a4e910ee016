package app;

import app.main.Config;

public final class Worker implements Task {

  public Item current;
  private Item pending;
  private String[] parts;
  private int offset;
  private int delay;
  private int threshold;
  private int step;
  private int remaining;
  private long startTime;
  private long lastTime;

  public Worker() {
    threshold = 120;
  }

  public final void show(
      final String s, final Item message, final Item item) {
    this.parts = new String[] {s};
    this.step = 29;
    this.current = message;
    this.pending = item;
    this.current.imageId = this.pending.imageId = Game.timerImage;
    this.current.frame = this.pending.frame = Game.timerFrame;
    this.current.width = Sink.imageWidth(message.imageId);
    // Both items take their size from the message's image, which show has just set to the shared
    // timer image.
    this.pending.width = Sink.imageWidth(message.imageId);
    this.current.height = Sink.imageHeight(message.imageId);
    this.pending.height = Sink.imageHeight(message.imageId);
    this.startTime = System.currentTimeMillis();
    // one second of display per three characters, at least fifteen
    this.remaining = this.parts[0].length() / 3;
    if (this.remaining < 15) remaining = 15;
    TextBox.reset();
  }

  @Override
  public final void paint(final Sink sink) {
    Panels.fill(
        sink,
        offset,
        delay,
        threshold,
        step + (!Config.compact ? 10 : 0),
        16777215,
        false);
    if (this.parts != null) {
      TextBox.drawWrapped(
          sink,
          this.parts[0],
          offset + 5,
          delay + step / 2 - (Config.compact ? 4 : 6),
          threshold - 10,
          step,
          Fonts.body);
      if (Config.compact) {
        current.render(sink);
        Fonts.digits.drawStyled(
            sink,
            new StringBuffer(String.valueOf(remaining)).toString(),
            current.x + current.width / 2,
            current.y + current.height + 5,
            2,
            Fonts.digitStyle);
      } else if (Lang.alternate) {
        Fonts.title.drawAligned(
            sink,
            new StringBuffer(String.valueOf(Strings.countdownAlt)).append(remaining).append(")").toString(),
            offset + threshold / 2,
            delay + step,
            2);
      } else {
        Fonts.title.drawAligned(
            sink,
            new StringBuffer(String.valueOf(Strings.countdown)).append(remaining).append(")").toString(),
            offset + threshold / 2,
            delay + step,
            2);
      }
    }
  }

  @Override
  public final void update() {
    // parts stays null until show runs, so update and paint do nothing before then.
    if (this.parts != null) {
      // Anchor the panel to the right edge with a 5-pixel margin, 45 pixels down. When the screen
      // is wide enough, shift it 50 pixels left and up to y=5. For example, screenWidth 400 with
      // threshold 120 gives 350 > 275, so offset is 225 and delay is 5.
      offset = (Config.screenWidth - 5) - threshold;
      delay = 45;
      if (Config.screenWidth - 50 > 155 + threshold) {
        offset = (Config.screenWidth - 55) - threshold;
        delay = 5;
      }
      // Place the timer icon 35 pixels left of the panel, level with its top.
      this.current.x = offset - 35;
      this.current.y = delay;
      this.lastTime = System.currentTimeMillis();
      new StringBuffer("curr - last= ").append(this.lastTime - this.startTime);
      // counts down once per second and closes itself at zero
      if (this.lastTime - this.startTime >= 1000L) {
        // Restart from now rather than adding 1000, so each tick lasts at least a full second and
        // leftover milliseconds are dropped.
        this.startTime = System.currentTimeMillis();
        this.remaining--;
      }
      // remaining starts at 15 or more, so the overlay clears itself only after that many ticks.
      if (this.remaining == 0) {
        Game.getInstance().overlay = null;
      }
    }
  }

  @Override
  public final void handleEvent(final int id, final Object arg) {}
}
