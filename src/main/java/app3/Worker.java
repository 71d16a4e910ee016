/*
 * Drains a Vector of Task objects into Host.processTask, oldest first, looping while host.running
 * is true. Tasks wait in the queue while host.active is false. Other code adds tasks through
 * getQueue.
 */
package app3;

import java.util.Vector;

public final class Worker
    implements Runnable
{

    public final void run()
    {
        while (host.running) 
        {
            try
            {
                if (host.active) {
                    // Hand every queued task to the host, oldest first
                    do
                    {
                        if (queue.size() <= 0) {
                            break;
                        }
                        // Reading index 0 before removing it keeps first-in, first-out order.
                        Task task = (Task)queue.elementAt(0);
                        queue.removeElementAt(0);
                        Host.processTask(host, task);

                    } while (true);
                }
                try
                {
                    // The pause keeps the loop from spinning when idle.
                    Thread.sleep(10L);
                }
                catch (Exception e)
                {
                }
                
            }
            catch (Exception e)
            {
                // Failures are printed and polling continues.
                e.printStackTrace();
            }
          
        }
    }

    public Worker(Host owner)
    {
        
        host = owner;
        queue = new Vector();
    }

    static Vector getQueue(Worker worker)
    {
        return worker.queue;
    }

    final Vector queue;
    private Host host;
}
