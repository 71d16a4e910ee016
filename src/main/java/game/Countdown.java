/*
 * Keeps a minutes-and-seconds countdown that drops one second each time update is called at least
 * a second after the last drop, and draws it after a label. Static lookups scan
 * TimerRegistry.registry or ExpiredTimers.expired for the first timer whose code matches. Once
 * minutes goes negative, update removes the timer from one of those lists, chosen by the running
 * and untimed flags.
 */
package game;

public final class Countdown {

    public int minutes;
    public int seconds = 0;
    private long startTime;
    private long lastTick;
    private boolean running;
    public short code;
    private String label;
    private boolean untimed;

    /**
     * Construtor
     *
     */
    public Countdown(short code, int time) {
        this.code = code;

        // Splits total seconds, e.g. 125 gives minutes 2 and seconds 5.
        minutes = time / 60;
        seconds = time % 60;

        lastTick = startTime = System.currentTimeMillis();
    }

    public Countdown() {

    }

    public static boolean isRegistered(int code) {

        // Linear scan that casts every element to Countdown and stops at the first matching code.
        for (int i = 0; i < TimerRegistry.registry.size(); i++) {
            Countdown timer = (Countdown) TimerRegistry.registry.elementAt(i);
            if (timer.code == code) {
                return true;
            }
        }

        return false;
    }

    public static boolean isExpired(int code) {

        for (int i = 0; i < ExpiredTimers.expired.size(); i++) {
            Countdown timer = (Countdown) ExpiredTimers.expired.elementAt(i);
            if (timer.code == code) {
                return true;
            }
        }

        return false;
    }

    public static Countdown find(int code) {
        for (int i = 0; i < TimerRegistry.registry.size(); i++) {
            Countdown timer = (Countdown) TimerRegistry.registry.elementAt(i);
            if (timer.code == code) {
                return timer;
            }
        }

        return null;
    }

    public static Countdown findExpired(int code) {
        for (int i = 0; i < ExpiredTimers.expired.size(); i++) {
            Countdown timer = (Countdown) ExpiredTimers.expired.elementAt(i);
            if (timer.code == code) {
                return timer;
            }
        }

        return null;
    }

    public final void set(byte agrupadorID, String label, int time) {

        // With time -1, the split below gives minutes 0 and seconds -1.
        if (time == -1) {
            untimed = true;
        } else {
            untimed = false;
        }

        running = true;

        minutes = time / 60;
        seconds = time % 60;

        // The byte widens to the short code used by the lookups.
        code = agrupadorID; //agrupador de timers

        startTime = System.currentTimeMillis();

        lastTick = startTime;

        this.label = label;
    }

    public final void setTime(int time) {

        minutes = time / 60;
        seconds = time % 60;

        startTime = System.currentTimeMillis();
        lastTick = startTime;

        // A timer set here is not running, so update takes it out of the registry once minutes
        // drops below zero.
        running = false;

    }

    public final void draw(RenderContext g, int x, int y) {

        // Shows 2 minutes as "2'", 0 minutes as seconds with "s", and nothing for negative minutes
        // or untimed timers.
        String tempo = minutes + "'";

        if (minutes <= 0) {
            tempo = seconds + "s";
        }

        if (minutes < 0) {
            tempo = "";
        }

        if (untimed) {
            tempo = "";
        }
        TextRenderer.instance.drawString(g, label + " " + tempo, x, y, 0, TextRenderer.style);
    }

    public final void update() {

        lastTick = System.currentTimeMillis();

        // Measuring restarts from now, so a gap of several seconds between calls still removes
        // only one second.
        if ((lastTick - startTime) >= 1000) {

            startTime = System.currentTimeMillis();
            seconds--;
            if (seconds <= 0) {
                seconds = 60;
                minutes--;

            }
        }

        if (minutes < 0 && !running) {
            TimerRegistry.registry.removeElement(this);
        }

        if ((minutes < 0) && (running && !untimed)) {
            ExpiredTimers.expired.removeElement(this);
        }
    }
}
