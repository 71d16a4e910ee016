/*
 * Polls on its own thread until the canvas stops running, taking queued events oldest first and
 * handing each to the canvas dispatcher, then sleeping ten milliseconds between passes.
 */
package app4;

import java.util.Vector;

public final class CanvasRunner implements Runnable{
  private GameCanvas canvas;
  final Vector queue;
  
  public CanvasRunner(GameCanvas gameCanvas){
    canvas = gameCanvas;
    queue  = new Vector();
  }
  
  public final void run(){
    while(canvas.running){
      try{
        if(canvas.paused) {
          // The queue is drained only while the canvas reports paused.
          while(queue.size()>0){
            QueuedEvent event = (QueuedEvent)queue.elementAt(0);
            queue.removeElementAt(0);
            GameCanvas.dispatch(canvas, event);
          }
        }
        try {Thread.sleep(10);} catch(Exception e) {}
      }catch(Exception e){e.printStackTrace();}
    }
  }
  
  static Vector getQueue(CanvasRunner runner){
    return runner.queue;
  }
}
