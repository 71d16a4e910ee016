/*
 * Runs Engine.update once on its own thread when the thread is started.
 */
package app4;

public final class UpdateThread extends Thread {

   public final void run() {
      Engine.update();
   }
}
