/*
 * Polls while the task's isRunning flag holds. Whenever isAvailable is set, it drains the shared
 * Vector, oldest first, into Task.process. getQueue lets package code reach that Vector.
 */
package r;

import app.Message;

import java.util.Vector;

public final class QueueRunner implements Runnable {

  private Task task;
  final Vector queue;

  public QueueRunner(Task newTask) {
    task = newTask;
    queue = new Vector();
  }

  public final void run() {
    while(task.isRunning) {
      try {
        // Drain queued items to the task whenever it can accept them
        if(task.isAvailable) {
          while(queue.size() > 0) {
            Message item = (Message)queue.elementAt(0);
            // The item is removed before processing, so an item whose processing throws is
            // dropped, not retried.
            queue.removeElementAt(0);
            Task.process(task, item);
          }
        }
        try {
          // A 10 ms pause between polls keeps the loop from spinning.
          Thread.sleep(10L);
        }
        catch(Exception exception) {
        }
      }
      catch(Exception e) {
        e.printStackTrace();
      }
    }
  }

  static Vector getQueue(QueueRunner queueHead) {
    return queueHead.queue;
  }
}
