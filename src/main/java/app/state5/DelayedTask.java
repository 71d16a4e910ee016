package app.state5;

/**
 * Runnable that waits 20 seconds, then stops a still-running controller and marks the registry
 * expired.
 */
public final class DelayedTask implements Runnable{

  private Session session;

  DelayedTask(Session session){
    this.session = session;
  }

  public final void run(){
    try{
      Thread.sleep(20000); // 20 sec
    }
    catch(InterruptedException e){}
    // Only acts if the controller is still running after the wait.
    if(session.controller.running){
      try{
        Registry.of(session.controller).stop();
      }
      catch(Exception e){}
      Registry.expired = true;
      session.controller.running = false;
      session.controller.paused = false;
      session.controller.tasks.cancel(session.controller.pending);
    }
  }
}
