/*
 * Runs queued Task objects for an Owner in a loop that lasts while owner.running is true. While
 * owner.connected is true, it takes tasks from the front of the vector and passes each to
 * Owner.dispatch, then pauses 10 ms.
 */
package g;

import java.util.Vector;

public final class TaskRunner implements Runnable
{
    private Owner owner;
    final Vector tasks;
    
    public TaskRunner(Owner owner) {
        this.owner = owner;
        this.tasks = new Vector();
    }
    
    public final void run() {
        while (this.owner.running) {
            try {
                if (this.owner.connected) {
                    // Drain queued tasks in order while connected
                    while (this.tasks.size() > 0) {
                        final Task task = (Task) this.tasks.elementAt(0);
                        this.tasks.removeElementAt(0);
                        Owner.dispatch(this.owner, task);
                    }
                }
                try {
                    Thread.sleep(10L);
                }
                catch (Exception ex) {}
            }
            catch (Exception ex2) {
                // An exception from dispatch is printed and the loop goes on, so one failing task
                // does not stop the runner.
                ex2.printStackTrace();
            }
        }
    }

    static Vector tasksOf(TaskRunner runner) {
        return runner.tasks;
    }
}
