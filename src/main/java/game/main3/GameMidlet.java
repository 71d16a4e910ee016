/*
 * Entry point that sets the game up on the first startApp call. That call starts a Limits thread,
 * gives the primary and secondary controllers new handlers with the secondary disabled,
 * initialises Callback and passes this MIDlet to GameCanvas. Connection settings live in static
 * fields, filled when the class loads and cleared by clears.
 */
package game.main3;

import javax.microedition.midlet.MIDlet;

import game.Callback;
import game.Controllers;
import game.GameCanvas;
import game.GameState;
import game.Handler;
import app.layout.Static;
import game.TaskMonitor;

public class GameMidlet extends MIDlet {
  private static boolean started;
  public static boolean running;
  public static GameMidlet instance;
  public static String serverAddress;
  public static int serverPort;
  public static String sessionId;
  public static int retryCount;
  
  public GameMidlet() 
  {
      instance = this;
  }
  
  protected void destroyApp(boolean unconditional) {}
  
  protected void pauseApp() {}
  
  public void startApp()
  {
    // The platform can call startApp again after a pause, so this flag limits setup to the first
    // call.
    if (!started)
    {
      Limits limits = new Limits();
      new Thread(limits).start();
      
      Controllers.primary().handler = Handler.create();
      Controllers.secondary().handler = Handler.create();
      
      Controllers.secondary().enabled = false;
      
      Callback.init();
      
      // Callback.init runs first, before a Callback is built and handed to Limits.
      Limits.callback = new Callback();
      
      GameCanvas.setLimits(instance);
      started = true;
    }
  }
  
  public final void exitGame()
  {
    // Exit is refused while work is pending or the game state blocks it
    if ((TaskMonitor.isBusy()) || 
      (!GameState.idle)) {
      return;
    }
    // The canvas loop is stopped before notifyDestroyed tells the platform the MIDlet has ended.
    GameCanvas.running = false;
    System.gc();
    notifyDestroyed();
  }
  
  /**
   * Every static field goes back to null, zero or false, including started, so a later startApp
   * would run setup again.
   */
  public static void clears() {
    serverAddress = null;
    serverPort = 0;
    sessionId = null;
    retryCount = 0;
    instance = null;
    started = false;
    running = false;
  }
  
  static 
  {
    // cinitclone runs after regClass and gives the connection fields their starting values when
    // the class loads.
    Static.regClass(79);cinitclone();
  }
  public static void cinitclone() {
    serverAddress = "203.0.113.23";serverPort = 14445;
  }
}
