/*
 * Polls a Dispatcher on its own thread every 10 ms. While the dispatcher is ready, it hands queued
 * messages to Dispatcher.dispatch in the order they were added. The loop ends once the
 * dispatcher's running flag is false.
 */
package app.state4;

import java.util.Vector;

public final class QueueWorker
    implements Runnable
{

    public QueueWorker(Dispatcher dispatcher)
    {
        target = dispatcher;
        queue = new Vector();
    }

    public final void run()
    {
        do
        {
            if(!target.running)
                break;
            try
            {
                if(target.ready)
                {
                    Message message;
                    // Takes the head, removes it, then dispatches it, so the whole queue is
                    // drained before sleeping, including messages added during dispatch.
                    for(; queue.size() > 0; Dispatcher.dispatch(target, message))
                    {
                        message = (Message)queue.elementAt(0);
                        queue.removeElementAt(0);
                    }

                }
                try
                {
                    Thread.sleep(10L);
                }
                catch(Exception ignored) { }
            }
            catch(Exception exception)
            {
                // A failure in dispatch is printed and the loop goes on, so one bad message does
                // not stop the worker.
                exception.printStackTrace();
            }
        } while(true);
    }

    /**
     * Gives package code access to the queue that run drains from the front.
     */
    static Vector queueOf(QueueWorker worker)
    {
        return worker.queue;
    }

    final Vector queue;
    private Dispatcher target;
}
