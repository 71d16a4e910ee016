/*
 * Runs a background loop that takes Message objects from a shared queue and passes each one to
 * Dispatcher.dispatch, stopping once the dispatcher's running flag is false.
 */
package j;

import java.util.Vector;

// Polls the queue every 10 ms and hands queued messages to the dispatcher while it is running and active.
public final class QueueWorker
        implements Runnable {

    final Vector queue;
    private Dispatcher dispatcher;

    public QueueWorker(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        queue = new Vector();
    }

    public final void run() {
        // The running flag is read again on each pass, so once it turns false the loop ends and
        // any messages still queued are not dispatched.
        while (dispatcher.running) {
            try {
                if (dispatcher.active) {
                    // Element 0 is read and then removed, so messages go out in the order they
                    // were added.
                    while (getQueue(this).size() > 0) {
                        Message message = (Message) getQueue(this).elementAt(0);
                        getQueue(this).removeElementAt(0);
                        Dispatcher.dispatch(dispatcher, message);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (Exception _ex) {
                }
            } catch (Exception exception) {
                // The message that failed has already been removed; the loop carries on, and the
                // rest of the queue is handled on the next pass.
                exception.printStackTrace();
            }
        }
    }

    static Vector getQueue(QueueWorker QueueWorker) {
        return QueueWorker.queue;
    }
}
