/*
 * Waits twenty seconds, then, if the owner's session is ready, starts its scheduler, clears both
 * session flags and hands the session data to the handler.
 */
package m;

public final class Worker implements Runnable {
    private Controller owner;
    
    Worker(Controller owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        try {
            Thread.sleep(20000L);
        }
        catch (InterruptedException ex) {}
        if (this.owner.session.ready) {
            try {
                Scheduler.of(this.owner.session).start();
            }
            catch (Exception ex2) {}
            // Runs even when start() throws, because that exception is caught and ignored above.
            Scheduler.started = true;
            this.owner.session.ready = false;
            this.owner.session.pending = false;
            this.owner.session.handler.handle(this.owner.session.data);
        }
    }
}
