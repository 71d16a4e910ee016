/*
 * Keeps a labelled minutes-and-seconds countdown that advances from wall-clock time and draws its
 * remaining time. Static lookups scan the shared vectors IdleTimers.timers and
 * RunningTimers.timers for the first timer with a given type. reset sets the running flag, and
 * setTotalSeconds clears it. Once minutes drops below zero, that flag decides which vector tick
 * removes the timer from.
 */
package app.state;

public final class CountdownTimer {
    public short type;
    public int seconds = 0;
    public int minutes;
    private long currentTime;
    private long lastTick;
    private boolean running;
    private boolean finished;
    private String label;

    /**
     * Splits the total into whole minutes and leftover seconds, so 125 gives 2 minutes and 5
     * seconds, and starts both clocks at now.
     */
    public CountdownTimer(short type, int totalSeconds) {
        this.type = type;
        this.minutes = totalSeconds / 60;
        this.seconds = totalSeconds % 60;
        this.lastTick = System.currentTimeMillis();
        this.currentTime = this.lastTick;
    }

    public CountdownTimer() {
    }

    /**
     * Returns on the first match, casting each element, so any non-CountdownTimer in the vector
     * throws ClassCastException.
     */
    public static boolean containsType(int type) {
        for (int i = 0; i < IdleTimers.timers.size(); i++) {
            if (((CountdownTimer) IdleTimers.timers.elementAt(i)).type == type) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsType2(int type) {
        for (int i = 0; i < RunningTimers.timers.size(); i++) {
            if (((CountdownTimer) RunningTimers.timers.elementAt(i)).type == type) {
                return true;
            }
        }
        return false;
    }

    public static CountdownTimer findType(int type) {
        for (int i = 0; i < IdleTimers.timers.size(); i++) {
            CountdownTimer timer;
            if ((timer = (CountdownTimer) IdleTimers.timers.elementAt(i)).type == type) {
                return timer;
            }
        }
        return null;
    }

    public static CountdownTimer findType2(int type) {
        for (int i = 0; i < RunningTimers.timers.size(); i++) {
            CountdownTimer timer;
            if ((timer = (CountdownTimer) RunningTimers.timers.elementAt(i)).type == type) {
                return timer;
            }
        }
        return null;
    }

    /**
     * With secs of -1, integer division leaves minutes 0 and seconds -1.
     */
    public final void reset(byte type, String theLabel, int secs) {
        // -1 marks a timer whose remaining time is not shown
        finished = secs == -1;
        running = true;
        minutes = secs / 60;
        seconds = secs % 60;
        this.type = type;
        lastTick = System.currentTimeMillis();
        currentTime = lastTick;
        label = theLabel;
    }

    public final void setTotalSeconds(int totalSeconds) {
        minutes = totalSeconds / 60;
        seconds = totalSeconds % 60;
        lastTick = System.currentTimeMillis();
        currentTime = lastTick;
        running = false;
    }

    public final void draw(GraphicsContext g, int x, int y) {
        // Minutes show with an apostrophe while positive; at zero the seconds show instead, so 0
        // and 42 gives "42s".
        String s = new StringBuffer(String.valueOf(minutes)).append("'").toString();
        if (minutes <= 0) {
            s = new StringBuffer(String.valueOf(seconds)).append("s").toString();
        }
        if (minutes < 0) {
            s = "";
        }
        if (finished) {
            s = "";
        }
        Ui.font.drawString(g, new StringBuffer(String.valueOf(label)).append(" ").append(s).toString(), x, y, 0,
                Ui.textStyle);
    }

    public final void tick() {
        currentTime = System.currentTimeMillis();
        // Only one second drops per call, however long has passed, because lastTick resets to now.
        // Seconds wrap from zero to 60 and take a minute, so 0 minutes 1 second becomes minutes
        // -1.
        if (currentTime - lastTick >= 1000L) {
            lastTick = System.currentTimeMillis();
            seconds--;
            if (seconds <= 0) {
                seconds = 60;
                minutes--;
            }
        }
        // A running timer that is finished is not removed here.
        if (minutes < 0 && !running) {
            IdleTimers.timers.removeElement(this);
        }
        if (minutes < 0 && running && !finished) {
            RunningTimers.timers.removeElement(this);
        }
    }
}
