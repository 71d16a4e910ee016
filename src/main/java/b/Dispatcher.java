/*
 * As a thread, drains a FIFO item queue into Pool.handle whenever the pool is ready, polling every
 * 10 ms until the pool goes inactive.
 */
package b;

import java.util.Vector;

public final class Dispatcher
  implements Runnable
{
  private Pool pool;
  final Vector queue;

  public Dispatcher(Pool pl)
  {
    this.pool = pl;
    this.queue = new Vector();
  }

  public final void run()
  {
    while (this.pool.active) {
      try
      {
        if (this.pool.ready) {
          while (this.queue.size() > 0) {
            Item mi = (Item)this.queue.elementAt(0);
            this.queue.removeElementAt(0);
            Pool.handle(this.pool, mi);
          }
        }
        try
        {
          Thread.sleep(10L);
        }
        catch (Exception localException)
        {
        }
      }
      catch (Exception e)
      {
        // If Pool.handle throws, its item was already removed, so it is not retried; the loop
        // keeps running.
        e.printStackTrace();
      }
    }
  }

  static Vector queueOf(Dispatcher dispatcher)
  {
    return dispatcher.queue;
  }
}
