/*
 * Runs on its own thread, repeatedly draining a Vector of Task objects into TaskListener.dispatch
 * while the listener's ready flag is set, and returns once its running flag is false.
 */
package o;

import java.util.Vector;

/**
 * 任务队列执行器：负责将队列中的任务逐条分发给监听者执行。
 */
public final class TaskQueueRunner implements Runnable {

    private TaskListener listener;

    final Vector queue;

    public TaskQueueRunner(TaskListener count) {
        listener = count;
        queue = new Vector();
    }

    public final void run() {
        do {
            if (!listener.running) {
                return;
            }
            try {
                if (listener.ready) {
                    while (queue.size() > 0) {
                        Task task = (Task) queue.elementAt(0);
                        // The task is removed before dispatch, so tasks go out in insertion order
                        // and one whose dispatch throws is not retried.
                        queue.removeElementAt(0);
                        TaskListener.dispatch(listener, task);
                    }
                }
                try {
                    // 100/10 gives a 10 ms pause between polls.
                    Thread.sleep(100L / 10L);
                } catch (Exception e) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } while (true);
    }

    static Vector getQueue(TaskQueueRunner runner) {
        return runner.queue;
    }
}
