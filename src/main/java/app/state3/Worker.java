/*
 * A thread whose run makes one Engine.step call and then ends.
 */
package app.state3;

public final class Worker extends Thread {

   @Override
   public final void run() {
      Engine.step();
   }
}
