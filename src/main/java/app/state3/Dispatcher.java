/*
 * Runs a polling loop while the host is active, and hands queued items in FIFO order to
 * Host.dispatch once the host is ready, sleeping 10 ms between passes.
 */
package app.state3;

import java.util.Vector;

public final class Dispatcher implements Runnable {
  final Vector queue;
  private Host host;
  
  public Dispatcher(Host host) {
    this.host = host;
    queue = new Vector();
  }
  
  public final void run() {
    while (host.active) {
      try {
        if (host.ready) {
          while (queue.size() > 0) {
            Item item = (Item)queue.elementAt(0);
            // The head is removed before dispatch, so an item whose dispatch throws is dropped and
            // not retried.
            queue.removeElementAt(0);
            Host.dispatch(host, item);
          }
        }
        try {
          Thread.sleep(10L);
        } catch (Exception e) {} 
      } catch (Exception e) {
        e.printStackTrace();
      } 
    } 
  }
  
  static Vector queueOf(Dispatcher dispatcher) {
    return dispatcher.queue;
  }
}
