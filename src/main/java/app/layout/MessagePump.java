/*
 * Runs a polling loop that takes queued Message objects in arrival order and passes each to
 * Handler.dispatch, but only while the handler's busy flag is set; it repeats every 10 ms until
 * running turns false.
 */
package app.layout;

import java.util.Vector;

public final class MessagePump implements Runnable {
   private Handler handler;
   final Vector queue;

   public MessagePump(Handler handler) {
      this.handler = handler;
      this.queue = new Vector();
   }

   public final void run() {
      while(this.handler.running) {
         try {
            if(this.handler.busy) {
               while(this.queue.size() > 0) {
                  Message message = (Message)this.queue.elementAt(0);
                  // The message is removed before dispatch, so one that throws is dropped rather
                  // than retried, and the rest wait for the next pass.
                  this.queue.removeElementAt(0);
                  Handler.dispatch(this.handler, message);
               }
            }

            try {
               Thread.sleep(10L);
            } catch (Exception ignored) {
               ;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   static Vector queueOf(MessagePump pump) {
      return pump.queue;
   }
}
