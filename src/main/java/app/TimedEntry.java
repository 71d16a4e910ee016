/*
 * Counts down a minutes-and-seconds timer for an entry keyed by a short code, with entries held in
 * the shared vectors Registry.active or ExpiredRegistry.expired. Static helpers scan those vectors
 * by code. configure or reset set the countdown, and tick advances it and removes the entry once
 * minutes drop below zero. draw renders the label with the time left.
 */
package app;

public final class TimedEntry {
  public int seconds = 0;
  public int minutes;
  private long startTime;
  private long lastTick;
  public short code;
  private boolean unlimited;
  private boolean running;
  private String text;

  /**
   * Splits a duration in seconds into minutes and remainder, e.g. 90 gives 1 minute 30 seconds.
   */
  public TimedEntry(short code, int duration) {
    this.code = code;
    this.minutes = duration / 60;
    this.seconds = duration % 60;
    this.startTime = this.lastTick = System.currentTimeMillis();
  }

  public TimedEntry() {
  }

  /**
   * Compares each code, widened from short, against spellId.
   */
  public static boolean hasSlot(int spellId) {
    for (int i = 0; i < Registry.active.size(); i++) {
      TimedEntry entry = (TimedEntry) Registry.active.elementAt(i);
      if (entry.code == spellId) {
        return true;
      }
    }
    return false;
  }

  public static boolean hasExpiredSlot(int spellId) {
    for (int i = 0; i < ExpiredRegistry.expired.size(); i++) {
      TimedEntry entry = (TimedEntry) ExpiredRegistry.expired.elementAt(i);
      if (entry.code == spellId) {
        return true;
      }
    }
    return false;
  }

  public static TimedEntry findActive(int spellId) {
    for (int i = 0; i < Registry.active.size(); i++) {
      TimedEntry entry = (TimedEntry) Registry.active.elementAt(i);
      if (entry.code == spellId) {
        return entry;
      }
    }
    return null;
  }

  public static TimedEntry findExpired(int spellId) {
    for (int i = 0; i < ExpiredRegistry.expired.size(); i++) {
      TimedEntry entry = (TimedEntry) ExpiredRegistry.expired.elementAt(i);
      if (entry.code == spellId) {
        return entry;
      }
    }
    return null;
  }

  public final void configure(byte spellId, String label, int duration) {
    // A duration of -1 gives minutes 0 and seconds -1, since Java division truncates toward zero.
    if (duration == -1) {
      this.unlimited = true;
    } else {
      this.unlimited = false;
    }
    this.running = true;
    this.minutes = duration / 60;
    this.seconds = duration % 60;
    this.code = spellId;
    this.startTime = this.lastTick = System.currentTimeMillis();
    this.text = label;
  }

  public final void reset(int duration) {
    this.minutes = duration / 60;
    this.seconds = duration % 60;
    this.startTime = this.lastTick = System.currentTimeMillis();
    // Not running, so tick will remove this entry from Registry.active once minutes go negative.
    this.running = false;
  }

  public final void draw(DrawContext context, int xPos, int yPos) {
    // Minutes while any remain, otherwise seconds; nothing once expired or unlimited
    String label = this.minutes + "'";
    if (this.minutes <= 0) {
      label = this.seconds + "s";
    }
    if (this.minutes < 0) {
      label = "";
    }
    if (this.unlimited) {
      label = "";
    }
    Renderer.instance.drawText(context, this.text + " " + label, xPos, yPos, 0, Renderer.DEFAULT_FONT);
  }

  public final void tick() {
    this.lastTick = System.currentTimeMillis();
    // Takes only one second per call, however long since startTime, which then restarts at now.
    if (this.lastTick - this.startTime >= 1000L) {
      this.startTime = System.currentTimeMillis();
      this.seconds--;
      // Wraps to 60, not 59: from 1 minute 1 second, the next decrement gives 0 minutes 60
      // seconds.
      if (this.seconds <= 0) {
        this.seconds = 60;
        this.minutes--;
      }
    }
    if (this.minutes < 0 && !this.running) {
      Registry.active.removeElement(this);
    }
    // Unlimited running entries are removed from neither vector.
    if (this.minutes < 0 && this.running && !this.unlimited) {
      ExpiredRegistry.expired.removeElement(this);
    }
  }
}
