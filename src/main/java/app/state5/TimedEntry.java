/*
 * Runs a countdown of minutes and seconds that is drawn as a label followed by the time left, and
 * drops itself from a shared list once it passes zero. The static lookups scan registry.entries or
 * pendingRegistry.pending by type code and return the first match, or false or null. The
 * constructor or configure starts the count, and tick must then be called repeatedly to advance
 * it.
 */
package app.state5;

public final class TimedEntry {
    public TimedEntry(short type, int time) {
        this.type = type;
        // The time is given in seconds, so 125 splits into 2 minutes and 5 seconds.
        minutes = time/60;
        seconds = time % 60;
        now = System.currentTimeMillis();
        lastTick = now;
    }

    public TimedEntry() {
    }

    public static boolean containsType(int type) {
        for(int i = 0; i < registry.entries.size(); i++) {
            if(((TimedEntry) registry.entries.elementAt(i)).type == type) {
              return true;
            }
        }
        return false;
    }

    public static boolean containsPendingType(int type) {
        for(int i = 0; i < pendingRegistry.pending.size(); i++) {
            if(((TimedEntry) pendingRegistry.pending.elementAt(i)).type == type) {
              return true;
            }
        }
        return false;
    }

    public static TimedEntry findEntry(int type){
        TimedEntry e;
        for(int i = 0; i < registry.entries.size(); i++) {
            if((e = (TimedEntry) registry.entries.elementAt(i)).type == type) {
              return e;
            }
        }
        return null;
    }

    public static TimedEntry findPendingEntry(int type){
        TimedEntry e;
        for(int i = 0; i < pendingRegistry.pending.size(); i++) {
            if((e = (TimedEntry) pendingRegistry.pending.elementAt(i)).type == type) {
              return e;
            }
        }
        return null; 
    }

    public final void configure(byte type, String string, int time) {
        // a time of -1 marks an entry without a time limit
        if (time == -1) {
            infinite = true;
        }else{
            infinite = false;
        }
        // configure sets active and reset clears it, and tick uses this flag to choose which list
        // it removes the entry from.
        active = true;
        minutes = time/60;
        seconds = time % 60;
        this.type = type;
        now = System.currentTimeMillis();
        lastTick = now;
        label = string;
    }

    public final void reset(int time) {
        minutes = time/60;
        seconds = time % 60;
        now = System.currentTimeMillis();
        lastTick = now;
        active = false;
    }

    public final void draw(DrawSurface canvas, int x, int y) {
        // Shows whole minutes as in "2'", or seconds as in "45s" under a minute, and nothing once
        // the count is past zero or the entry is infinite.
        String toShow = new StringBuffer().append(minutes).append("'").toString();
        if (minutes <= 0) {
            toShow = new StringBuffer().append(seconds).append("s").toString();
        }
        if (minutes < 0) {
            toShow = "";
        }
        if (infinite) {
            toShow = "";
        }
        Overlay.renderer.drawLabel(canvas, new StringBuffer().append(label).append(" ").append(toShow).toString(), x, y, 0, Overlay.textColor);
    }

    public final void tick() {
        now = System.currentTimeMillis();
        // Each call takes off at most one second, however long it has been since the last tick.
        if (now-lastTick >= 1000L) {
            lastTick = System.currentTimeMillis();
            seconds--;
            // Seconds wrap to 60 and borrow a minute, so 1 minute 1 second becomes 0 minutes 60
            // seconds.
            if (seconds <= 0) {
                seconds = 60;
                minutes--;
            }
        }
        // Once minutes turn negative, an inactive entry leaves registry.entries, and an active
        // entry that is not infinite leaves pendingRegistry.pending.
        if (minutes < 0 && !active) {
            registry.entries.removeElement(this);
        }
        if ((minutes < 0) && active && !infinite){
            pendingRegistry.pending.removeElement(this);
        }
    }    

    private long now;
    private long lastTick;
    public int minutes, seconds = 0;
    public short type;
    private boolean infinite;
    private String label;
    private boolean active;
}
