/*
 * Polls in a loop while the host runs: when it is ready, removes queued messages oldest first and
 * passes each to Host.dispatch, then sleeps 10 ms.
 */
package game4;

import java.util.Vector;

public final class EventPump implements Runnable {

    final Vector queue;
    private Host host;

    public EventPump(Host host) {
        this.host = host;
        queue = new Vector();
    }

    public final void run() {
        while (host.running) {
            try {
                // Messages added while the host is not ready stay queued until ready turns true.
                if (host.ready) {
                    while (queue.size() > 0) {
                        Message message = (Message)queue.elementAt(0);
                        queue.removeElementAt(0);
                        Host.dispatch(host, message);
                    }
                }
                try {
                    Thread.sleep(10);
                }
                catch (Exception e) { }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static Vector queueOf(EventPump pump) {
        return pump.queue;
    }
}
