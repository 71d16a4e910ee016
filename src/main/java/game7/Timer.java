/*
 * Countdown timers hold minutes and seconds, lose one second per tick call once a wall-clock
 * second has passed, and draw as a label with the remaining time. Static lookups search the shared
 * Timers.timers and Alarms.alarms vectors by id. Once minutes drop below zero, tick removes the
 * timer from one of those vectors, chosen by whether it is running.
 */
package game7;

public final class Timer {
    public short      id;
    public int        seconds = 0, minutes;
    private long      timestamp, lastTick;
    /**
     * The running flag picks which vector an expired timer leaves in tick, and unlimited blanks
     * the time in draw and keeps the timer out of the alarms removal.
     */
    private boolean   running, unlimited;
    private String    label;

    public static boolean hasTimer(int id) {
        for (int i = 0; i < Timers.timers.size(); i++)
            if (((Timer) Timers.timers.elementAt(i)).id == id)
                return true;
        return false;
    }

    public static boolean hasAlarm(int id) {
        for (int i = 0; i < Alarms.alarms.size(); i++)
            if (((Timer) Alarms.alarms.elementAt(i)).id == id)
                return true;
        return false;
    }

    public static Timer findTimer(int id) {
        Timer t;

        for (int i = 0; i < Timers.timers.size(); i++)
            if ((t = (Timer) Timers.timers.elementAt(i)).id == id)
                return t;
        return null;
    }

    public static Timer findAlarm(int id) {
        Timer t;

        for (int i = 0; i < Alarms.alarms.size(); i++)
            if ((t = (Timer) Alarms.alarms.elementAt(i)).id == id)
                return t;
        return null;
    }

    public Timer() {
    }

    /**
     * The total in seconds is split, so 125 gives 2 minutes and 5 seconds.
     */
    public Timer(short id, int s) {
        this.id = id;
        this.minutes = s / 60;
        this.seconds = s % 60;
        this.timestamp = this.lastTick = System.currentTimeMillis();
    }

    public final void configure(byte id, String label, int s) {
        // a duration of -1 means the timer has no time limit
        if (s == -1)
            this.unlimited = true;
        else
            this.unlimited = false;

        this.running = true;
        this.minutes = s / 60;
        this.seconds = s % 60;
        this.id = id;
        this.timestamp = this.lastTick = System.currentTimeMillis();
        this.label = label;
    }

    public final void reset(int s) {
        this.minutes = s / 60;
        this.seconds = s % 60;
        this.timestamp = this.lastTick = System.currentTimeMillis();
        this.running = false;
    }

    /**
     * Minutes show with an apostrophe, or seconds once minutes reach zero.
     */
    public final void draw(Painter g, int x, int y) {
        String s = minutes + "'";

        if (minutes <= 0)
            s = seconds + "s";
        if (minutes < 0)
            s = "";
        if (unlimited)
            s = "";
        
        Fonts.screen.drawString(g, this.label + " " + s, x, y, 0, Fonts.small);
    }

    public final void tick() {
        this.timestamp = System.currentTimeMillis();

        // At most one second is taken per call, however long since the last.
        if (timestamp - lastTick >= 1000L) {
            lastTick = System.currentTimeMillis();
            seconds--;
            // From 0 minutes and 1 second, seconds becomes 0 and is set to 60 while minutes drops
            // to -1.
            if (seconds <= 0) {
                seconds = 60;
                minutes--;
            }
        }

        if (minutes < 0 && !running)
            Timers.timers.removeElement(this);

        if (minutes < 0 && running && !unlimited) {
            Alarms.alarms.removeElement(this);
        }
    }
}
