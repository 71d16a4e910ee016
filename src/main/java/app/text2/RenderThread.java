/*
 * A thread whose run method hands control straight to Engine.mainLoop.
 */
package app.text2;

public final class RenderThread extends Thread {
   public final void run() {
      Engine.mainLoop();
   }
}
