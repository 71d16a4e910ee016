package app.worker;

/**
 * This class is the job for the workers
 */
final public class WorkerTask {

    /**
     * Store the amout of hours
     */
    public int hours;
    /**
     * Store the amount of minutes
     */
    public int minutes = 0;
    /**
     * Store the id of the task
     */
    public short id;
    private boolean running;
    private String name;
    private long nowMillis,
        tickMillis;
    /**
     * Set when the task was configured with -1 minutes; such a running task is never removed
     */
    private boolean unlimited;

    /**
     * Scans linearly and compares ids; the first match is enough, so duplicate ids are not
     * detected.
     */
    public static boolean containsTask(int id) {
        for (int i = 0; i < app.worker.tasks.items.size(); i++) {
            if (((WorkerTask) app.worker.tasks.items.elementAt(i)).id == id) {
                return true;
            }
        }
        return false ;
    }

    public static boolean containsQueued(int id) {
        for (int i = 0; i < app.worker.queue.pending.size(); i++) {
            if (((WorkerTask) app.worker.queue.pending.elementAt(i)).id == id) {
                return true;
            }
        }
        return false ;
    }

    /**
     * Returns the first task with the id, or null when no task matches.
     */
    public static WorkerTask findTask(int id) {
        WorkerTask res ;
        for (int i = 0; i < app.worker.tasks.items.size(); i++) {
            if ((res = (WorkerTask)app.worker.tasks.items.elementAt(i)).id == id) {
                return res ;
            }
        }
        return null ;
    }

    public static WorkerTask findQueued(int id) {
        WorkerTask res ;
        for (int i = 0; i < app.worker.queue.pending.size(); i++) {
            if ((res = (WorkerTask)app.worker.queue.pending.elementAt(i)).id == id) {
                return res ;
            }
        }
        return null ;
    }

    /**
     * This add a new worker
     * @param id the id of the task
     * @param name The name of the task
     * @param minutes the minutes to spend working
     */
    final public void configure(byte id, String name, int minutes) {
        // Passing -1 stores 0 hours and -1 minutes, since Java division and remainder round toward
        // zero.
        if (minutes == -1) {
            unlimited = true;
        } else {
            unlimited = false;
        }
        running = true;
        this.hours = minutes / 60; // we convert them into hours and minutes
        this.minutes = minutes % 60;
        this.id = id;
        nowMillis = tickMillis = System.currentTimeMillis();
        this.name = name;
    }

    /**
     * Reset a worker
     * @param minutes The amount of minutes to work
     */
    final public void reset(int minutes) {
        this.hours = minutes / 60;
        this.minutes = minutes % 60;
        nowMillis = tickMillis = System.currentTimeMillis();
        // Unlike configure, reset leaves the task stopped, so on expiry it is taken from the tasks
        // list.
        running = false;
    }

    public WorkerTask(short id, int minutes) {
        this.id = id;
        hours = minutes / 60 ;
        this.minutes = minutes % 60 ;
        nowMillis = tickMillis = System.currentTimeMillis();
    }

    public WorkerTask() {
    }

    /**
     * This draw this worker in the display
     * @param e the element where we draw
     * @param x the x position
     * @param y the y position
     */
    final public void draw(Surface e, int x, int y) {
        String hours_s = hours + "'";
        // With no whole hours left, the remaining minutes are shown with an "s" suffix instead of
        // the hour count.
        if (this.hours <= 0) {
            hours_s = this.minutes + "s";
        }
        if (this.hours < 0) {
            hours_s = "" ;
        }
        if (unlimited) {
            hours_s = "" ;
        }
        display.panel.render(e, name + " " + hours_s,
                             x, y,
                             0, display.flag);
    }

    /**
     * This must be called in every tick
     */
    final public void tick() {
        nowMillis = System.currentTimeMillis() ;
        // At least one second must pass since the last decrement; the mark is reset to the current
        // time, so time beyond the second is dropped.
        if (nowMillis - tickMillis >= 1000) {
            tickMillis = System.currentTimeMillis() ;
            minutes -= 1 ; // we substract 1 min;
            // Reaching zero borrows from hours and sets minutes to 60, not 59; with 0 hours and 1
            // minute, one decrement gives hours -1, which the checks below treat as expired.
            if (minutes <= 0) {
                minutes = 60 ;
                hours -= 1 ;
            }
        }
        // A negative hour count marks the task as expired; a stopped task leaves the tasks list, a
        // running one leaves the pending queue unless it is unlimited.
        if (this.hours < 0 && !running) {
            tasks.items.removeElement(this) ;
        }
        if (this.hours < 0 && running && !unlimited) {
            queue.pending.removeElement(this) ;
        }
    }

}
