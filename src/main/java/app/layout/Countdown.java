/*
 * Countdown timers kept in two shared lists, Registry.items and Archive.items, which the static
 * helpers scan linearly by code. Instance methods set the remaining time, lower it about once per
 * second in tick, and draw a label with that time, so tick must be called repeatedly for time to
 * pass.
 */
package app.layout;

public final class Countdown {

    public static boolean hasCode(int code) {
        // An empty list gives false; the first match ends the scan.
        for (int i = 0; i < Registry.items.size(); i++) {
            Countdown item = (Countdown)Registry.items.elementAt(i);
            if (item.code == code) return true;
        }
        return false;
    }

    public static boolean hasArchivedCode(int code) {
        for (int i = 0; i < Archive.items.size(); i++) {
            Countdown item = (Countdown)Archive.items.elementAt(i);
            if (item.code == code) return true;
        }
        return false;
    }

    public static Countdown find(int code) {
        // If codes repeat, the item at the lowest index is returned; no match gives null.
        for (int i = 0; i < Registry.items.size(); i++) {
            Countdown item = (Countdown)Registry.items.elementAt(i);
            if (item.code == code) return item;
        }
        return null;
    }

    public static Countdown findArchived(int code) {
        for (int i = 0; i < Archive.items.size(); i++) {
            Countdown item = (Countdown)Archive.items.elementAt(i);
            if (item.code == code) return item;
        }
        return null;
    }

    private boolean unlimited;
    private String label;

    public short code;
    public int minutes;
    public int seconds = 0;

    private long timestamp;
    private long lastTick;

    private boolean running;

    public Countdown(short code, int s) {
        this.code = code;
        // The total is split into minutes and seconds, for example 125 gives 2 minutes and 5
        // seconds.
        this.minutes = s / 60;
        this.seconds = s % 60;
        this.timestamp = this.lastTick = System.currentTimeMillis();
    }

    public Countdown() {
    }

    public final void start(byte mode, String title, int duration) {
        // A duration of -1 gives minutes 0 and seconds -1 under Java division, and marks the
        // countdown unlimited, so draw shows no time.
        unlimited = duration == -1;
        running = true;
        minutes = duration / 60;
        seconds = duration % 60;
        code = mode;
        timestamp = lastTick = System.currentTimeMillis();
        label = title;
    }

    public final void reset(int duration) {
        minutes = duration / 60;
        seconds = duration % 60;
        timestamp = lastTick = System.currentTimeMillis();
        running = false;
    }

    public final void draw(Canvas g, int x, int y) {
        // Positive minutes show as 3', zero minutes show the seconds as 42s, and negative minutes
        // show nothing.
        String time = minutes + "'";
        if (minutes <= 0) time = seconds + "s";
        if (minutes < 0) time = "";
        if (unlimited) time = "";
        Display.renderer.drawString(g, label + " " + time, x, y, 0, Display.font);
    }

    public final void tick() {
        this.timestamp = System.currentTimeMillis();
        // At most one second is taken off per call, however long the gap since lastTick.
        if (timestamp - lastTick >= 1000) {
            lastTick = System.currentTimeMillis();

            seconds--;
            if (seconds <= 0) {
                seconds = 60;
                minutes--;
            }
        }

        // expired countdowns leave the list they belong to
        if (minutes < 0 && running == false) {
            // removeElement leaves the list unchanged if this item is not in it.
            Registry.items.removeElement(this);
        }
        if (minutes < 0 && running == true && unlimited == false) {
            Archive.items.removeElement(this);
        }
    }

}
