/*
 * A countdown timer, stored as minutes and seconds, that loses one second per call to update once
 * a wall-clock second has passed, and that draw shows as a label followed by the time left. Static
 * lookups search the shared ActiveTimers.active and PendingTimers.pending vectors by type. Once
 * minutes goes negative, update removes the timer from one of those vectors, chosen by the running
 * flag that reset sets and restart clears.
 */
package game5;

public final class Countdown {

    public short type;
    private String text;
    public int minutes,  seconds = 0;
    private long lastTick;
    private long clock;
    private boolean infinite;
    private boolean running;

    public Countdown(short type, int time) {
        this.type = type;
        // A time of 125 gives minutes 2 and seconds 5.
        minutes = time / 60;
        seconds = time % 60;
        clock = lastTick = System.currentTimeMillis();
    }

    public Countdown() {
    }

    public static boolean hasActive(int type) {
        for (int i = 0; i < ActiveTimers.active.size(); i++) {
            if (((Countdown) ActiveTimers.active.elementAt(i)).type == type) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasPending(int type) {
        for (int i = 0; i < PendingTimers.pending.size(); i++) {
            if (((Countdown) PendingTimers.pending.elementAt(i)).type == type) {
                return true;
            }
        }
        return false;
    }

    public static Countdown findActive(int type) {
        for (int i = 0; i < ActiveTimers.active.size(); i++) {
            Countdown countdown = (Countdown) ActiveTimers.active.elementAt(i);
            if (countdown.type == type) {
                return countdown;
            }
        }
        return null;
    }

    public static Countdown findPending(int type) {
        for (int i = 0; i < PendingTimers.pending.size(); i++) {
            Countdown countdown = (Countdown) PendingTimers.pending.elementAt(i);
            if (countdown.type == type) {
                return countdown;
            }
        }
        return null;
    }

    public final void reset(byte type, String text, int time) {

        // a time of -1 means the countdown never shows a value
        if (time == -1) {
            infinite = true;
        } else {
            infinite = false;
        }

        running = true;
        // For a time of -1, Java's truncating division gives minutes 0 and seconds -1, so the
        // first tick sends minutes below zero.
        minutes = time / 60;
        seconds = time % 60;

        this.type = type;
        clock = lastTick = System.currentTimeMillis();

        this.text = text;
    }

    public final void restart(int seconds) {
        minutes = seconds / 60;
        this.seconds = seconds % 60;
        clock = lastTick = System.currentTimeMillis();
        running = false;
    }

    public final void draw(Surface g, int x, int y) {
        String timer = minutes + "'";
        // Whole minutes show with an apostrophe, and the last minute shows seconds with "s".
        if (minutes <= 0) {
            timer = seconds + "s";
        }
        if (minutes < 0) {
            timer = "";
        }
        if (infinite) {
            timer = "";
        }
        Hud.font.drawString(g, text + " " + timer, x, y, 0, Hud.anchor);
    }

    public final void update() {

        clock = System.currentTimeMillis();

        // Each call takes away at most one second, however long the gap, and lastTick restarts
        // from now instead of moving on by 1000.
        if (clock - lastTick >= 1000L) {
            lastTick = System.currentTimeMillis();
            seconds--;

            // Reaching zero wraps seconds to 60 and takes a minute, so minutes 0 and seconds 1
            // becomes minutes -1 after one tick, which counts as expiry below.
            if (seconds <= 0) {
                seconds = 60;
                minutes--;
            }
        }

        // A restarted timer leaves the active list, while a running one that is not infinite
        // leaves the pending list.
        if (minutes < 0 && !running) {
            ActiveTimers.active.removeElement(this);
        }
        if (minutes < 0 && running && !infinite) {
            PendingTimers.pending.removeElement(this);
        }
    }

}
