/*
 * Entry point that calls Static.regClass(79) and sets a default server host and port when the
 * class loads, then performs one-time setup in startApp. That setup starts GameConfig on its own
 * thread, gives both screens fresh menus with the secondary one inactive, resets and creates the
 * Controller, and starts GameRunner with the instance saved by the constructor.
 */
package app.main5;

import app.Controller;
import app.ExitGuard;
import app.GameRunner;
import app.Loader;
import app.Menu;
import app.Screen;
import app.state4.Static;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
  public static String serverHost;
  public static int serverPort;
  public static String cachedValue;
  public static int cachedCount;
  public static GameMidlet instance;
  public static boolean ready;
  private static boolean started;

  static {
    Static.regClass(79);
    cinitclone();
  }



  /**
   * Sets the default server address.
   */
  public static void cinitclone() {
    serverHost = "203.0.113.23";
    serverPort = 14445;
  }



  public GameMidlet() {
    // GameRunner.start in startApp receives this static reference, so it must be set before
    // startApp runs.
    instance = this;
  }



  /**
   * Starts the game from MIDlet.startApp() method.
   */
  public void startApp() {

    // The started flag stops a second startApp call, such as one on resume after a pause, from
    // repeating setup.
    if (!started) {
      GameConfig task = new GameConfig();
      new Thread(task).start();

      Menu primaryMenu;
      Screen.getPrimary().menu = primaryMenu = Menu.create();
      Menu secondaryMenu;
      Screen.getSecondary().menu = secondaryMenu = Menu.create();
      Screen.getSecondary().active = false;

      Controller.reset();
      GameConfig.controller = new Controller();
      GameRunner.start(instance);
      started = true;
    }
  }



  protected void pauseApp() {
  }



  protected void destroyApp(boolean conditional) {
  }



  /**
   * Ends the game during run-time.
   */
  public final void exitApp() {

    // While exit is blocked or loading is in progress, the call returns without doing anything, so
    // the caller must try again later.
    if (ExitGuard.isBlocked() || Loader.loading) {
      return;
    }

    GameRunner.running = false;

    System.gc();
    notifyDestroyed();
  }



  /**
   * Resets all seven static fields, including started, so the next startApp repeats setup;
   * serverHost stays null until cinitclone is called again.
   */
  public static void clears() {
    serverHost = null;
    serverPort = 0;
    cachedValue = null;
    cachedCount = 0;
    instance = null;
    started = false;
    ready = false;
  }
}
