/*
 * Countdown timer that keeps whole minutes plus leftover seconds, counts down by wall-clock time
 * and draws a label followed by the time left. Static lookups search two shared vectors,
 * Timers.countdowns and SessionTimers.countdowns, for an entry with a given code. reset marks a
 * countdown running and setTime marks it stopped. When minutes drop below zero, tick uses that
 * flag to decide which vector the countdown is removed from.
 */
package app.text2;

public final class Countdown {
  public short code;
  
  public int seconds = 0;
  
  private long now;
  
  private long lastTick;
  
  private String label;
  
  private boolean running;
  
  private boolean finished;
  
  public int minutes;
  
  public static boolean containsCode(int code) {
    for (int k = 0; k < Timers.countdowns.size(); k++) {
      if (((Countdown)Timers.countdowns.elementAt(k)).code == code)
        return true; 
    } 
    return false;
  }
  
  public static boolean containsCodeOther(int code) {
    for (int k = 0; k < SessionTimers.countdowns.size(); k++) {
      if (((Countdown)SessionTimers.countdowns.elementAt(k)).code == code)
        return true; 
    } 
    return false;
  }
  
  public static Countdown findCode(int code) {
    for (int k = 0; k < Timers.countdowns.size(); k++) {
      Countdown found;
      if ((found = (Countdown)Timers.countdowns.elementAt(k)).code == code)
        return found; 
    } 
    return null;
  }
  
  public static Countdown findCodeOther(int code) {
    for (int k = 0; k < SessionTimers.countdowns.size(); k++) {
      Countdown found;
      if ((found = (Countdown)SessionTimers.countdowns.elementAt(k)).code == code)
        return found; 
    } 
    return null;
  }
  
  public Countdown() {}
  
  /**
   * m is a total in seconds, so 125 gives 2 minutes and 5 seconds.
   */
  public Countdown(short code, int m) {
    this.code = code;
    minutes = m / 60;
    this.seconds = m % 60;
    this.now = this.lastTick = System.currentTimeMillis();
  }
  
  public final void reset(byte code, String label, int m) {
    // An m of -1 marks the countdown finished, and Java's truncating division then leaves minutes
    // 0 and seconds -1.
    if (m == -1) {
      this.finished = true;
    } else {
      this.finished = false;
    } 
    this.running = true;
    minutes = m / 60;
    this.seconds = m % 60;
    this.code = code;
    this.lastTick = System.currentTimeMillis();
    this.now = this.lastTick;
    this.label = label;
  }
  
  public final void setTime(int m) {
    minutes = m / 60;
    this.seconds = m % 60;
    this.now = this.lastTick = System.currentTimeMillis();
    this.running = false;
  }
  
  public final void draw(DrawTarget target, int x, int y) {
    // minutes as "N'", the last minute as "Ns", nothing once expired or finished
    String timestr = (new StringBuffer(String.valueOf(this.minutes))).append("'").toString();
    if (this.minutes <= 0)
      timestr = (new StringBuffer(String.valueOf(this.seconds))).append("s").toString(); 
    if (this.minutes < 0)
      timestr = ""; 
    if (this.finished)
      timestr = ""; 
    TextRenderer.instance.drawText(target, (new StringBuffer(String.valueOf(this.label))).append(" ").append(timestr)
        .toString(), x, y, 0, TextRenderer.style);
  }
  
  public final void tick() {
    this.now = System.currentTimeMillis();
    // Each call counts down at most one second, however long it has been since the last tick.
    if (this.now - this.lastTick >= 1000L) {
      this.lastTick = System.currentTimeMillis();
      this.seconds--;
      // Reaching zero seconds borrows a minute: from 1 minute 1 second, one tick gives 0 minutes
      // and 60 seconds.
      if (this.seconds <= 0) {
        this.seconds = 60;
        minutes--;
      } 
    } 
    // expired countdowns leave the list they belong to
    if (minutes < 0 && !this.running)
      Timers.countdowns.removeElement(this);  
    // Only a running countdown that is not finished is removed from the session list.
    if (minutes < 0 && this.running && !this.finished)
      SessionTimers.countdowns.removeElement(this);  
  }
}
