/*
 * Drains a shared Job queue on its own thread, passing each job in arrival order to
 * Dispatcher.route while the dispatcher's pending flag is set.
 */
package game5;

import java.util.Vector;

final public class TaskRunner implements Runnable {
    final Vector tasks;
    private Dispatcher dispatcher;

    public TaskRunner(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.tasks = new Vector();
    }

    public final void run() {

        // Re-checked about every 10 ms, so clearing active ends the thread after the current pass.
        while (dispatcher.active) {
            try {
                if (dispatcher.pending) {
                    while (tasks.size() > 0) {
                        Job job = (Job) tasks.elementAt(0);
                        tasks.removeElementAt(0);

                        Dispatcher.route(dispatcher, job);
                    }
                }
                try {
                    Thread.sleep(10);
                } catch (Exception ex) {
                }

            } catch (Exception x) {
                // The failed job was already removed, so printing here drops it and polling
                // continues.
                x.printStackTrace();
            }

        }

    }

    static Vector tasksOf(TaskRunner runner) {
        return runner.tasks;
    }
}
