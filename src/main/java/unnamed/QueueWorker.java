/*
 * Polls a job queue on its own thread, handing queued jobs oldest-first to Canvas.paint while the
 * canvas is running and painting.
 */
package unnamed;

import java.util.Vector;

public final class QueueWorker implements Runnable {
    final Vector queue;
    private Canvas canvas;

    public QueueWorker(final Canvas canvas) {
        this.canvas = canvas;
        this.queue = new Vector();
    }

    public final void run() {
        // Rechecked each pass, so clearing running ends the loop after the current drain and
        // sleep.
        while (canvas.running) {
            try {
                if (canvas.painting) {
                    // drain every queued job while painting is enabled
                    while (queue.size() > 0) {
                        final Job job = (Job) queue.elementAt(0);
                        queue.removeElementAt(0);
                        Canvas.paint(canvas, job);
                    }
                }
                try {
                    // A 10 ms pause keeps an empty queue from busy-spinning.
                    Thread.sleep(10L);
                } catch (Exception ignored) {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static Vector getQueue(QueueWorker worker) {
        return worker.queue;
    }
}
