/*
 * Drains a Vector of Message objects into a Handler on its own thread, in arrival order, for as
 * long as the handler's running flag stays set. Messages are handed on only while the handler's
 * ready flag is set; otherwise they stay queued.
 */
package m;

import java.util.Vector;

public final class QueueWorker implements Runnable {

    final Vector queue;
    private Handler handler;

    public QueueWorker(Handler handler) {
        this.handler = handler;
        queue = new Vector<>();
    }

    // Hands queued messages to the handler whenever it is ready, polling every 10 ms while it runs.
    public final void run() {
        while (handler.running) {
            try {
                if (handler.ready) {
                    // Each pass reads and then removes index 0, so messages go out in the order
                    // they were added.
                    while (queue.size() > 0) {
                        Message msg = (Message) queue.elementAt(0);
                        queue.removeElementAt(0);
                        Handler.handle(handler, msg);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (Exception e) {
                }
            } catch (Exception e) {
                // An exception from handle is printed and the loop carries on with its next poll,
                // so one failing message does not stop the worker.
                e.printStackTrace();
            }
        }
    }

    static Vector queueOf(QueueWorker worker) {
        return worker.queue;
    }
}
